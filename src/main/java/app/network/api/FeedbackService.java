/*
 * Retrofit interface posting feedback to feedback/save; the response body is ignored as Void.
 */
package app.network.api;

import rx.Observable;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackService {

    @POST("feedback/save")
    Observable<Void> saveFeedback(@Body JSONObject params);

}
