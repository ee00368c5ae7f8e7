/*
 * Submits feedback text together with image data as one JSON body through FeedbackService, running
 * the call on the io scheduler and emitting on the Android main thread.
 */
package app.network.api;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import com.norvidor.bean.ImageData;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

import app.network.api2.ApiClient;

public class FeedbackApi {

    private FeedbackService feedbackService = ApiClient.create(FeedbackService.class);

    public Observable<Void> saveFeedback(String content, List<ImageData> imgs) {
        JSONObject params = new JSONObject();
        try {
            params.put("content", content);
            // The image list is stored as a single value with no empty check. A null list, or null
            // content, leaves that key out, because JSONObject.put with a null value removes the
            // mapping.
            params.put("imgs", imgs);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return feedbackService.saveFeedback(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
