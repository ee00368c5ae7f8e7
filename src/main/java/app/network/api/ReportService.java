/*
 * Retrofit interface with a single POST to governance/report/post whose response is ignored as
 * Void.
 */
package app.network.api;

import rx.Observable;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReportService {

    @POST("governance/report/post")
    Observable<Void> reportPost(@Body JSONObject params);

}
