package app.network.api;

import com.norvidor.bean.PostBean;

import java.util.List;

import org.json.JSONObject;

import retrofit2.a.a_2;
import retrofit2.a.l;

public interface PostService {

    @l("post/save")
    h.i<PostBean> savePost(@a_2 JSONObject params);

    @l("post/get")
    h.i<PostBean> getPost(@a_2 JSONObject params);

    /**
     * Only the recommend feed uses this path. The other feeds use post/list with a postListType
     * key.
     */
    @l("post/rec")
    h.i<List<PostBean>> listRecommendPosts(@a_2 JSONObject params);

    @l("post/list")
    h.i<List<PostBean>> listPosts(@a_2 JSONObject params);

    @l("post/delete")
    h.i<Boolean> deletePost(@a_2 JSONObject params);

    @l("post/updateThumb")
    h.i<Integer> updatePostThumb(@a_2 JSONObject params);
}
