/*
 * Opens the comment dialog for a comment on the post itself when the fake input at the bottom is
 * tapped.
 */
package com.norvidor.ui.detail;

import android.view.View;

class CommentButtonListener implements View.OnClickListener {
    final ActivityPostDetail activity;

    CommentButtonListener(ActivityPostDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showCommentDialog(null);

    }
}
