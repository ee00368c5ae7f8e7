/*
 * Turns the outcome of a calendar list request into a Resource and posts it to the owning view
 * model's result LiveData. An error gives success false with no value, and each emitted list gives
 * success true with that list.
 */
package com.norvidor.ui.calendar.viewmodel;

import app.community.viewmodel.state.Resource;

import com.norvidor.bean.Calendar;

import rx.Subscriber;

import java.util.List;

class CalendarLoadObserver extends Subscriber<List<Calendar>> {

    final CalendarViewModel viewModel;

    CalendarLoadObserver(CalendarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable throwable) {
        Resource<List<Calendar>> listResource = new Resource<>();
        // The value stays unset on error, so observers must check success before reading it.
        listResource.success = false;
        // MutableLiveData.setValue must be called on the main thread, so the request has to
        // deliver here on it.
        viewModel.result.setValue(listResource);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(List<Calendar> data) {
        Resource<List<Calendar>> listResource = new Resource<>();
        listResource.success = true;
        listResource.value = data;
        viewModel.result.setValue(listResource);
    }
}
