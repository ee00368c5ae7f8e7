package app.network.api;

import com.norvidor.json.CommentInteractJson;
import com.norvidor.json.ThumbInteractJson;

import java.util.List;

import org.json.JSONObject;

import retrofit2.a.a_2;
import retrofit2.a.l;

public interface InteractService {

    @l("interact/getThumbInteract")
    h.i<List<ThumbInteractJson>> listThumbInteracts(@a_2 JSONObject params);

    @l("interact/getCommentInteract")
    h.i<List<CommentInteractJson>> listCommentInteracts(@a_2 JSONObject params);

    /**
     * Unlike the two list calls above, this reply stays a raw JSONObject instead of being mapped
     * to a bean.
     */
    @l("interact/getInteractCount")
    h.i<JSONObject> getInteractCount(@a_2 JSONObject params);
}
