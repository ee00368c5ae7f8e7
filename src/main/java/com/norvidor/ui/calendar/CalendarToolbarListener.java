/*
 * Handles the pager toolbar. Back posts a close event that CalendarActivity finishes on, next
 * starts a screenshot share guarded by the fragment's loading flag, and a title tap jumps to page
 * 0.
 */
package com.norvidor.ui.calendar;

import app.permission.PermissionHelper;

import com.norvidor.event.CalendarCloseEvent;
import com.norvidor.common.eventbus.EventBus;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

class CalendarToolbarListener implements ToolbarWrapperView.ToolbarListener {

    final CalendarLayoutFragment fragment;

    CalendarToolbarListener(CalendarLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClick() {
        EventBus.getInstance()
                .with("calendar_close_event", CalendarCloseEvent.class)
                .setValue(new CalendarCloseEvent());
    }

    @Override
    public void onNextClick() {
        // While a share is in progress, taps do nothing until ShareCallback or CacheSaveSubscriber
        // clears the flag.
        if (fragment.loading) {
            return;
        }
        // Set before the permission request so a second tap during the dialog is ignored.
        fragment.loading = true;

        PermissionHelper.requestStorage(fragment.getContext(), new ShareCallback(CalendarToolbarListener.this));
    }

    @Override
    public void onTitleClick() {
        // Skips the jump once the view binding has been cleared.
        if (fragment.viewPagerLayout != null) {
            fragment.viewPagerLayout.setCurrentItem(0);
        }
    }

}
