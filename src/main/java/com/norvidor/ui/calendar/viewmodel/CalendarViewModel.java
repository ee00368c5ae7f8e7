/*
 * Holds the calendar list state for one screen. loadCalendars starts a request through the API
 * object, CalendarLoadObserver writes each outcome into result, and the UI reads it through the
 * read-only getResult view.
 */
package com.norvidor.ui.calendar.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.api.CalendarApi;
import app.community.viewmodel.state.Resource;

import com.norvidor.bean.Calendar;

import java.util.List;

public class CalendarViewModel extends ViewModel {
    CalendarApi calendarRepository = new CalendarApi();
    MutableLiveData<Resource<List<Calendar>>> result = new MutableLiveData<>();
    public LiveData<Resource<List<Calendar>>> getResult() {
        return result;
    }


    public void loadCalendars(){
        // Each call starts its own subscription, and its outcome lands in result whenever it
        // arrives.
        calendarRepository.listCalendars().subscribe(new CalendarLoadObserver(this));
    }
}
