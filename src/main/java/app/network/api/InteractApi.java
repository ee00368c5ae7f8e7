/*
 * Queries the server for thumb and comment interaction records and for an interaction count by
 * type. Each method builds its JSON body, routes it through an InteractService proxy from
 * ApiClient, and returns an Observable that runs on the io scheduler and delivers on the Android
 * main thread.
 */
package app.network.api;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import com.norvidor.json.CommentInteractJson;
import com.norvidor.json.ThumbInteractJson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

import app.network.api2.ApiClient;

public class InteractApi {

    private InteractService interactService = ApiClient.create(InteractService.class);

    public Observable<List<ThumbInteractJson>> listThumbInteracts(long postLastId, long commentLastId) {
        JSONObject params = new JSONObject();
        try {
            // Thumb interactions page on two cursors at once, one for posts and one for comments,
            // so the caller must keep both last ids and send them together; the comment list needs
            // only the comment cursor.
            params.put("postLastId", postLastId);
            params.put("commentLastId", commentLastId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return interactService.listThumbInteracts(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<CommentInteractJson>> listCommentInteracts(long commentLastId) {
        JSONObject params = new JSONObject();
        try {
            params.put("commentLastId", commentLastId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return interactService.listCommentInteracts(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The count comes back as a raw JSONObject, so callers read its fields themselves; type is
     * sent as given, and a null type drops the key.
     */
    public Observable<JSONObject> getInteractCount(String type) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return interactService.getInteractCount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
