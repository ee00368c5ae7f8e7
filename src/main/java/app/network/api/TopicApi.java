/*
 * Fetches recommended topics and single topics through a TopicService proxy from ApiClient, each
 * call on the io scheduler with results delivered on the Android main thread.
 */
package app.network.api;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import com.norvidor.bean.TopicBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

import app.network.api2.ApiClient;

public class TopicApi {

    private TopicService topicService = ApiClient.create(TopicService.class);

    public Observable<List<TopicBean>> listRecommendTopics() {
        // The recommended list takes no parameters, but an empty JSON object is still posted as
        // the request body.
        JSONObject params = new JSONObject();

        return topicService.listRecommendTopics(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TopicBean> getTopic(long id) {
        JSONObject params = new JSONObject();
        try {
            // The topic id goes under the plain key id, as in PostApi.getPost.
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return topicService.getTopic(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
