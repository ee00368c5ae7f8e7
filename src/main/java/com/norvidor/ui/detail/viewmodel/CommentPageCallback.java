package com.norvidor.ui.detail.viewmodel;

import com.norvidor.bean.CommentBean;

import h.j;

import java.util.List;

/**
 * Callback for the unpaged comment load. It carries pageId into the UI state and leaves refresh
 * false.
 */
class CommentPageCallback implements j<List<CommentBean>> {

    final long pageId;
    final PostDetailViewModel viewModel;

    CommentPageCallback(PostDetailViewModel viewModel, long pageId) {
        this.viewModel = viewModel;
        this.pageId = pageId;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable throwable) {
        // A failure still emits a state, with success left false and no comments.
        viewModel.isLoading = false;
        PostDetailViewModel.CommentUiState uiState = new PostDetailViewModel.CommentUiState();
        uiState.pageId = pageId;
        viewModel.commentLiveData.b(uiState);
    }

    @Override
    public void b(List<CommentBean> commentBeans) {
        viewModel.isLoading = false;
        PostDetailViewModel.CommentUiState uiState = new PostDetailViewModel.CommentUiState();
        uiState.comments = commentBeans;
        uiState.pageId = pageId;
        uiState.success = true;
        viewModel.commentLiveData.b(uiState);
    }
}
