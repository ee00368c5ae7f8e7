/*
 * Retrofit interface posting to topic/list/rec for a list of TopicBean and to topic/get for a
 * single topic.
 */
package app.network.api;

import rx.Observable;
import com.norvidor.bean.TopicBean;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TopicService {

    @POST("topic/list/rec")
    Observable<List<TopicBean>> listRecommendTopics(@Body JSONObject params);

    @POST("topic/get")
    Observable<TopicBean> getTopic(@Body JSONObject params);
}
