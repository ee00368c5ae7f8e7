/*
 * Toolbar callbacks: back closes the activity, next does nothing, and a title click calls
 * ToolbarListenerUtil.attachListener with this listener.
 */
package com.norvidor.ui.fans;

import com.norvidor.widget.toolbar.ToolbarListenerUtil;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

class FansToolbarListener implements ToolbarWrapperView.ToolbarListener {
    final FansAndFollowListActivity activity;

    FansToolbarListener(FansAndFollowListActivity activity) {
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
        ToolbarListenerUtil.attachListener(this);
    }
}
