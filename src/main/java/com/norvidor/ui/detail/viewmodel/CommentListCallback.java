/*
 * Turns the result of one comment-page request into a CommentUiState on the view model's comment
 * LiveData, and resets the shared isLoading flag on either outcome so loadMoreComments accepts the
 * next request.
 */
package com.norvidor.ui.detail.viewmodel;

import b.m.f.util.ToastUtils;

import com.norvidor.bean.CommentBean;

import rx.Observer;

import java.util.List;

class CommentListCallback implements Observer<List<CommentBean>> {

    final PostDetailViewModel viewModel;
    final long pageId;

    CommentListCallback(PostDetailViewModel viewModel, long pageId) {
        this.viewModel = viewModel;
        this.pageId = pageId;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        viewModel.isLoading = false;
        ToastUtils.showToast("暂无更多数据" + throwable.getMessage());
        PostDetailViewModel.CommentUiState uiState = new PostDetailViewModel.CommentUiState();
        // A failure on page 0 is still marked as a refresh, with success false and comments null.
        uiState.refresh = this.pageId == 0;
        viewModel.commentLiveData.setValue(uiState);
    }

    @Override
    public void onNext(List<CommentBean> result) {
        viewModel.isLoading = false;
        PostDetailViewModel.CommentUiState uiState = new PostDetailViewModel.CommentUiState();
        uiState.refresh = this.pageId == 0;
        uiState.comments = result;
        uiState.success = true;
        viewModel.commentLiveData.setValue(uiState);
        // An empty page clears hasMore. For example, pageId 3 returning nothing makes a later
        // loadMoreComments(pid, 4) return at once, until a call with page 0 sets hasMore back to
        // true.
        if (result.isEmpty()) {
            viewModel.hasMore = false;
        }
    }
}
