package app.network.api;

import com.norvidor.bean.TopicBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

import app.network.api2.ApiClient;

public class TopicApi {

    private TopicService topicService = ApiClient.create(TopicService.class);

    public h.i<List<TopicBean>> listRecommendTopics() {
        // No filters are sent, so recommended topics are requested with an empty JSON body.
        JSONObject params = new JSONObject();

        return topicService.listRecommendTopics(params)
                .b(Schedulers.io())
                .a(h.a.b.a_2.a());
    }

    /**
     * id is sent as given, with no check here for 0 or negative values.
     */
    public h.i<TopicBean> getTopic(long id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return topicService.getTopic(params)
                .b(Schedulers.io())
                .a(h.a.b.a_2.a());
    }

}
