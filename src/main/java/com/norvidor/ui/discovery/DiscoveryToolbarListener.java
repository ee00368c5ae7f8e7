/*
 * Handles clicks on the discovery toolbar. The next button, labelled for the calendar, opens
 * CalendarActivity, and the title click passes this listener on to ToolbarListenerUtil.
 */
package com.norvidor.ui.discovery;

import com.norvidor.ui.calendar.CalendarActivity;
import com.norvidor.widget.toolbar.ToolbarListenerUtil;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

class DiscoveryToolbarListener implements ToolbarWrapperView.ToolbarListener {

    final DiscoveryFragment fragment;

    DiscoveryToolbarListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNextClick() {
        // Uses the fragment's current context to start the activity.
        CalendarActivity.start(fragment.getContext());
    }

    /**
     * The back button has no effect on this screen.
     */
    @Override
    public void onBackClick() {

    }

    @Override
    public void onTitleClick() {
        ToolbarListenerUtil.attachListener(this);
    }
}
