/*
 * Applies each comment load result to the page's adapter and skips failed results.
 */
package com.norvidor.ui.detail;

import androidx.lifecycle.Observer;

import com.norvidor.ui.detail.viewmodel.PostDetailViewModel;

class CommentEventObserver2 implements Observer<PostDetailViewModel.CommentUiState> {
    final ActivityPostDetail activity;

    CommentEventObserver2(ActivityPostDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(PostDetailViewModel.CommentUiState commentUiState) {
        if(commentUiState.success){
            // A pageId of 0 is a top-level page: refresh replaces the list and otherwise the
            // comments are appended. A nonzero pageId goes to insertSubComments along with the
            // list.
            if(commentUiState.pageId == 0) {
                if (commentUiState.refresh) {
                    activity.adapter.replaceComments(commentUiState.comments);
                } else {
                    activity.adapter.addComments(commentUiState.comments);
                }
            } else {
                activity.adapter.insertSubComments(commentUiState.pageId, commentUiState.comments);
            }
        }
    }
}
