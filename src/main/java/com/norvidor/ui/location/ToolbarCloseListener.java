/*
 * Handles toolbar events on the location search screen: back finishes it, next does nothing, and a
 * title tap passes this listener to ToolbarListenerUtil.
 */
package com.norvidor.ui.location;

import com.norvidor.widget.toolbar.ToolbarListenerUtil;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

class ToolbarCloseListener implements ToolbarWrapperView.ToolbarListener {

    final LocationSearchActivity activity;

    ToolbarCloseListener(LocationSearchActivity activity) {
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
        // ToolbarCloseListener.this is the same object as this here.
        ToolbarListenerUtil.attachListener(ToolbarCloseListener.this);
    }
}
