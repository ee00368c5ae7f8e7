package app.network.api;

import com.norvidor.bean.CommentBean;

import java.util.List;

import org.json.JSONObject;

import retrofit2.a.a_2;
import retrofit2.a.l;

public interface CommentService {

    @l("comment/save")
    h.i<CommentBean> saveComment(@a_2 JSONObject params);

    /**
     * This endpoint serves both post comment pages (postId, lastId) and reply lists (commentId),
     * as built in CommentApi.
     */
    @l("comment/list/v2")
    h.i<List<CommentBean>> listCommentsByPost(@a_2 JSONObject params);

    @l("comment/updateThumb")
    h.i<Integer> updateCommentThumb(@a_2 JSONObject params);

    @l("comment/delete")
    h.i<Void> deleteComment(@a_2 JSONObject params);
}
