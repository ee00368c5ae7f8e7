/*
 * Finishes the calendar activity whenever a CalendarCloseEvent arrives, ignoring the event's
 * contents.
 */
package com.norvidor.ui.calendar;

import androidx.lifecycle.Observer;

import com.norvidor.event.CalendarCloseEvent;

class CalendarCloseObserver implements Observer<CalendarCloseEvent> {

    final CalendarActivity activity;

    CalendarCloseObserver(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CalendarCloseEvent calendarCloseEvent) {
        activity.finish();
    }
}
