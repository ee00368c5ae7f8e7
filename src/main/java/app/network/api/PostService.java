/*
 * Retrofit interface mapping post operations to POST endpoints with JSON bodies: save and get
 * return one PostBean, post/rec and post/list return lists, delete emits a Boolean and updateThumb
 * an Integer.
 */
package app.network.api;

import rx.Observable;
import com.norvidor.bean.PostBean;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostService {

    @POST("post/save")
    Observable<PostBean> savePost(@Body JSONObject params);

    @POST("post/get")
    Observable<PostBean> getPost(@Body JSONObject params);

    @POST("post/rec")
    Observable<List<PostBean>> listRecommendPosts(@Body JSONObject params);

    @POST("post/list")
    Observable<List<PostBean>> listPosts(@Body JSONObject params);

    @POST("post/delete")
    Observable<Boolean> deletePost(@Body JSONObject params);

    @POST("post/updateThumb")
    Observable<Integer> updatePostThumb(@Body JSONObject params);
}
