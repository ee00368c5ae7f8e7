/*
 * Passes each successful calendar list to the layout fragment and stamps lastRefreshTime. Results
 * whose success flag is false are ignored, leaving the current pages and timestamp unchanged.
 */
package com.norvidor.ui.calendar;

import androidx.lifecycle.Observer;

import com.norvidor.bean.Calendar;

import java.util.List;

import app.community.viewmodel.state.Resource;

class CalendarListObserver implements Observer<Resource<List<Calendar>>> {

    final CalendarLayoutFragment fragment;

    CalendarListObserver(CalendarLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<List<Calendar>> resource) {
        if (resource.success) {
            fragment.showCalendars(resource.value);

            fragment.lastRefreshTime = System.currentTimeMillis();
        }
    }
}
