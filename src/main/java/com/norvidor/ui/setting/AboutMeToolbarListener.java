/*
 * Routes AboutMeActivity's toolbar events: the back icon finishes the activity, the next button
 * does nothing, and a title tap passes this listener to ToolbarListenerUtil.attachListener.
 */
package com.norvidor.ui.setting;

import com.norvidor.widget.toolbar.ToolbarListenerUtil;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

class AboutMeToolbarListener implements ToolbarWrapperView.ToolbarListener {
    final AboutMeActivity activity;

    AboutMeToolbarListener(AboutMeActivity activity) {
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
