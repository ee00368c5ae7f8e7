/*
 * Retrofit interface mapping each comment call to a POST with a JSON body. The Observable emits
 * the decoded response: a saved comment, a list of comments, an Integer from the thumb update, or
 * nothing for delete.
 */
package app.network.api;

import rx.Observable;
import com.norvidor.bean.CommentBean;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommentService {

    @POST("comment/save")
    Observable<CommentBean> saveComment(@Body JSONObject params);

    @POST("comment/list/v2")
    Observable<List<CommentBean>> listCommentsByPost(@Body JSONObject params);

    @POST("comment/updateThumb")
    Observable<Integer> updateCommentThumb(@Body JSONObject params);

    @POST("comment/delete")
    Observable<Void> deleteComment(@Body JSONObject params);
}
