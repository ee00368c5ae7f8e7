/*
 * Toolbar callbacks for the thumb screen: back finishes the activity, while next and title clicks
 * do nothing.
 */
package com.norvidor.ui.interact;

import com.norvidor.widget.toolbar.ToolbarWrapperView;

class ThumbToolbarListener implements ToolbarWrapperView.ToolbarListener {
    final ThumbInteractActivity activity;

    ThumbToolbarListener(ThumbInteractActivity activity) {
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
