/*
 * Retrofit interface with one POST to calendar/list whose JSON response is decoded into a list of
 * Calendar beans.
 */
package app.network.api;

import rx.Observable;
import com.norvidor.bean.Calendar;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CalendarService {

    @POST("calendar/list")
    Observable<List<Calendar>> listCalendars(@Body JSONObject params);
}
