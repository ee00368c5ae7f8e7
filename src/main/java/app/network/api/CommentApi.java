/*
 * Builds JSON request bodies for comment operations (saving, listing by post, listing replies,
 * thumb updates and deletion) and sends them through a CommentService proxy obtained from
 * ApiClient. Each method fills its keys inside a try block, where a JSONException is only printed
 * and the request still goes out with whatever keys were already put. It then returns the service
 * Observable set to run on the io scheduler and emit on the Android main thread.
 */
package app.network.api;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import com.norvidor.bean.CommentBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

import app.network.api2.ApiClient;

public class CommentApi {

    private CommentService commentService = ApiClient.create(CommentService.class);

    public Observable<CommentBean> addComment(long postId, long parentId, String content) {
        JSONObject params = new JSONObject();
        try {
            params.put("postId", postId);
            // A parentId of 0 leaves the key out of the body entirely, so the server receives no
            // parent; any nonzero id, negative ones included, is sent as given.
            if (parentId != 0) {
                params.put("parentId", parentId);
            }
            params.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return commentService.saveComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Replies use the same comment/list/v2 endpoint as listCommentsByPost, told apart only by
     * sending commentId instead of postId and lastId, and with no paging cursor.
     */
    public Observable<List<CommentBean>> listCommentReplies(long commentId) {
        JSONObject params = new JSONObject();
        try {
            params.put("commentId", commentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return commentService.listCommentsByPost(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<CommentBean>> listCommentsByPost(long postId, long lastId) {
        JSONObject params = new JSONObject();
        try {
            params.put("postId", postId);
            // lastId is sent as given, with no default or check, so which page comes back depends
            // entirely on the value the caller passes.
            params.put("lastId", lastId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return commentService.listCommentsByPost(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> updateCommentThumb(long commentId, int thumbType) {
        JSONObject params = new JSONObject();
        try {
            // The comment id goes under the key cid here and in deleteComment, not commentId as in
            // listCommentReplies.
            params.put("cid", commentId);
            params.put("thumbType", thumbType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return commentService.updateCommentThumb(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Void> deleteComment(long commentId) {
        JSONObject params = new JSONObject();
        try {
            params.put("cid", commentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return commentService.deleteComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
