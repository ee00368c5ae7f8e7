package app.network.api;

import com.norvidor.bean.Calendar;

import java.util.List;

import org.json.JSONObject;

import retrofit2.a.a_2;
import retrofit2.a.l;

public interface CalendarService {

    /**
     * CalendarApi passes an empty JSON object here and sets no keys.
     */
    @l("calendar/list")
    h.i<List<Calendar>> listCalendars(@a_2 JSONObject params);
}
