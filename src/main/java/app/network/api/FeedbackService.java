package app.network.api;

import org.json.JSONObject;

import retrofit2.a.a_2;
import retrofit2.a.l;

public interface FeedbackService {

    /**
     * The body carries content and imgs, as built in FeedbackApi.saveFeedback.
     */
    @l("feedback/save")
    h.i<Void> saveFeedback(@a_2 JSONObject params);

}
