/*
 * Toolbar callbacks for the comment screen: back finishes the activity, while next and title
 * clicks do nothing.
 */
package com.norvidor.ui.interact;

import com.norvidor.widget.toolbar.ToolbarWrapperView;

class CommentToolbarListener implements ToolbarWrapperView.ToolbarListener {
    final CommentInteractActivity activity;

    CommentToolbarListener(CommentInteractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onNextClick() {

    }

    @Override
    public void onTitleClick() {
    }
}
