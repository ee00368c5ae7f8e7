/*
 * Fetches the calendar list by posting an empty JSON body through a Retrofit-generated
 * CalendarService proxy, running the call on the RxJava io scheduler and delivering the result on
 * the Android main thread.
 */
package app.network.api;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import com.norvidor.bean.Calendar;

import java.util.List;

import org.json.JSONObject;

import rx.schedulers.Schedulers;

import app.network.api2.ApiClient;

public class CalendarApi {

    private CalendarService calendarService = ApiClient.create(CalendarService.class);

    public Observable<List<Calendar>> listCalendars() {
        JSONObject params = new JSONObject();
        return calendarService.listCalendars(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
