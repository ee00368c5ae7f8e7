/*
 * Retrofit interface for the interact endpoints. It has two list calls decoded into
 * ThumbInteractJson and CommentInteractJson lists, and a count call whose body is returned as an
 * untyped JSONObject.
 */
package app.network.api;

import rx.Observable;
import com.norvidor.json.CommentInteractJson;
import com.norvidor.json.ThumbInteractJson;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InteractService {

    @POST("interact/getThumbInteract")
    Observable<List<ThumbInteractJson>> listThumbInteracts(@Body JSONObject params);

    @POST("interact/getCommentInteract")
    Observable<List<CommentInteractJson>> listCommentInteracts(@Body JSONObject params);

    @POST("interact/getInteractCount")
    Observable<JSONObject> getInteractCount(@Body JSONObject params);
}
