/*
 * Publishes the result of loadComments as a CommentUiState tagged with pageId, and leaves
 * isLoading and hasMore as they are.
 */
package com.norvidor.ui.detail.viewmodel;

import com.norvidor.bean.CommentBean;

import rx.Observer;

import java.util.List;

class CommentPageCallback implements Observer<List<CommentBean>> {

    /**
     * Holds the value loadComments passed in, which is its pid argument.
     */
    final long pageId;
    final PostDetailViewModel viewModel;

    CommentPageCallback(PostDetailViewModel viewModel, long pageId) {
        this.viewModel = viewModel;
        this.pageId = pageId;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        // On error, only pageId is set, so success stays false and comments stays null.
        PostDetailViewModel.CommentUiState uiState = new PostDetailViewModel.CommentUiState();
        uiState.pageId = pageId;
        viewModel.commentLiveData.setValue(uiState);
    }

    @Override
    public void onNext(List<CommentBean> commentBeans) {
        PostDetailViewModel.CommentUiState uiState = new PostDetailViewModel.CommentUiState();
        uiState.comments = commentBeans;
        uiState.pageId = pageId;
        uiState.success = true;
        viewModel.commentLiveData.setValue(uiState);
    }
}
