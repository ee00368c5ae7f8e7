package com.norvidor.ui.calendar;

import androidx.lifecycle.Observer;

import com.norvidor.event.RefreshCalendarEvent;

class RefreshEventObserver implements Observer<RefreshCalendarEvent> {

    final CalendarLayoutFragment fragment;

    RefreshEventObserver(CalendarLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(RefreshCalendarEvent calendarRefreshEvent) {
        // Acts only when the fragment is visible; otherwise the event is ignored.
        if (fragment.isSupportVisible()) {
            //resume to today
            if (fragment.viewPagerLayout != null) {
                // Page 0 holds today's card, so this scrolls back to today.
                fragment.viewPagerLayout.setCurrentItem(0, true);
            }
        }
    }
}
