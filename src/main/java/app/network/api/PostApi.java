/*
 * Wraps each post request (create, fetch, list, delete and thumb update) by building a JSON body
 * and passing it to a PostService proxy from ApiClient. Most list methods differ only in the
 * postListType string and the ids they send, and they share post/list, while the rec feed uses its
 * own post/rec endpoint. The neighbour feed also reads the last known location from
 * LocationManager. Each returned Observable subscribes on the io scheduler and observes on the
 * Android main thread, and a JSONException while filling params is printed rather than thrown.
 */
package app.network.api;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import android.text.TextUtils;

import com.norvidor.bean.ImageData;
import com.norvidor.bean.PostBean;
import com.norvidor.location.bean.LocationLast;
import com.norvidor.location.bean.PoiBean;
import com.norvidor.ui.index.RecommendTag;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

import app.network.api2.ApiClient;
import app.network.location.LocationManager;

public class PostApi {

    private PostService postService = ApiClient.create(PostService.class);

    public Observable<PostBean> savePost(String content, long tid, List<ImageData> imgs, PoiBean poi) {
        PostBean postBean = new PostBean();
        // Each post created here gets ptype 1; the caller cannot choose another type through this
        // method.
        postBean.setPtype(1);
        postBean.setContent(content);
        postBean.setTid(tid);
        // setImgs is called only with a non-empty list, so a null or empty image list leaves the
        // bean's imgs as the bean itself initialises it.
        if (imgs != null && !imgs.isEmpty()) {
            postBean.setImgs(imgs);
        }

        JSONObject params = new JSONObject();
        try {
            // The whole bean is nested under the single key post rather than spread into separate
            // top-level keys.
            params.put("post", postBean);
            // A POI is attached only when it has a non-empty id; TextUtils.isEmpty treats both a
            // null id and an empty string as empty, so a null poi or such a poi sends no poi key.
            if (poi != null && !TextUtils.isEmpty(poi.getId())) {
                params.put("poi", poi);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return postService.savePost(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PostBean> getPost(long id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return postService.getPost(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * mid selects whose posts to list; user_like and user_publish share post/list and differ only
     * in postListType.
     */
    public Observable<List<PostBean>> listUserLikedPosts(long mid, long lastId) {
        JSONObject params = new JSONObject();
        try {
            params.put("mid", mid);
            params.put("lastId", lastId);
            params.put("postListType", "user_like");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return postService.listPosts(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<PostBean>> listUserPublishedPosts(long mid, long lastId) {
        JSONObject params = new JSONObject();
        try {
            params.put("mid", mid);
            params.put("lastId", lastId);
            params.put("postListType", "user_publish");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return postService.listPosts(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Topic feeds send tid with either topic_new here or topic_hot below, and both go to post/list
     * with the same lastId paging.
     */
    public Observable<List<PostBean>> listTopicNewPosts(long tid, long lastId) {
        JSONObject params = new JSONObject();
        try {
            params.put("tid", tid);
            params.put("lastId", lastId);
            params.put("postListType", "topic_new");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return postService.listPosts(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The tag type picks both the endpoint and postListType: rec goes to post/rec, while follow,
     * neighbour, discovery and recent go to post/list; only the observable chosen in the switch
     * gets the schedulers applied at the end.
     */
    public Observable<List<PostBean>> listRecommendPosts(RecommendTag recommendTag, long lastId) {
        Observable<List<PostBean>> observable = null;
        try {
            JSONObject params = new JSONObject();
            params.put("lastId", lastId);
            switch (recommendTag.getType()) {
                case "rec":
                    params.put("postListType", "rec");
                    observable = postService.listRecommendPosts(params);//推荐
                    break;
                case "follow":
                    params.put("postListType", "follow");
                    observable = postService.listPosts(params);//关注
                    break;
                case "neighbour":
                    params.put("postListType", "neighbour");
                    // The neighbour feed attaches the location core under poi when LocationManager
                    // has a last location; without one the request goes out with only lastId and
                    // postListType.
                    LocationLast locationLast = LocationManager.getInstance().getLastLocation();
                    if (locationLast != null) {
                        params.put("poi", locationLast.getLocationCore());
                    }
                    observable = postService.listPosts(params);//邻居
                    break;
                case "discovery":
                    params.put("postListType", "discovery");
                    observable = postService.listPosts(params);//发现
                    break;
                case "recent":
                    params.put("postListType", "discovery");
                    observable = postService.listPosts(params);//最近
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<PostBean>> listTopicHotPosts(long tid, long lastId) {
        JSONObject params = new JSONObject();
        try {
            params.put("tid", tid);
            params.put("lastId", lastId);
            params.put("postListType", "topic_hot");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return postService.listPosts(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delete and thumb update both identify the post under pid; deletion emits a Boolean decoded
     * from the response.
     */
    public Observable<Boolean> deletePost(long pid) {
        JSONObject params = new JSONObject();
        try {
            params.put("pid", pid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return postService.deletePost(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * thumbType is passed through without a range check, and the Integer emitted is whatever the
     * server returns for the update.
     */
    public Observable<Integer> updatePostThumb(long pid, int thumbType) {
        JSONObject params = new JSONObject();
        try {
            params.put("pid", pid);
            params.put("thumbType", thumbType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return postService.updatePostThumb(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
