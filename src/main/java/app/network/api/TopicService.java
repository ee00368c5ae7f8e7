package app.network.api;

import com.norvidor.bean.TopicBean;

import java.util.List;

import org.json.JSONObject;

import retrofit2.a.a_2;
import retrofit2.a.l;

public interface TopicService {

    /**
     * TopicApi sends an empty JSON object to this path.
     */
    @l("topic/list/rec")
    h.i<List<TopicBean>> listRecommendTopics(@a_2 JSONObject params);

    @l("topic/get")
    h.i<TopicBean> getTopic(@a_2 JSONObject params);
}
