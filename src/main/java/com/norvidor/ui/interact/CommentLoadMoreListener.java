/*
 * Asks for the next page of comment interactions, keyed by the launch comment id of the last
 * loaded item.
 */
package com.norvidor.ui.interact;

import com.norvidor.widget.convenientlist.ConvenientList;

class CommentLoadMoreListener implements ConvenientList.LoadMoreListener {
    final CommentInteractActivity activity;

    CommentLoadMoreListener(CommentInteractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(boolean success) {
        // With no items loaded, nothing is requested.
        if (activity.commentList != null && !activity.commentList.isEmpty()) {
            activity.viewModel.loadComments(activity.commentList.get(activity.commentList.size() - 1).getLaunchComment().getId());
        }
    }
}
