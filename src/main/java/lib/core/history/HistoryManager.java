/*
 * Keeps one process-wide list of viewed posts in private SharedPreferences as a single JSON
 * string. Every call reads and parses the whole list afresh; addPost rewrites it after dropping
 * the same id, putting the post first and trimming to 100. Writes use apply, which updates the
 * in-memory prefs at once and the disk later, so the next read already sees them; the synchronized
 * methods keep read-modify-write steps from interleaving.
 */
package lib.core.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.core.common.context.AppContext;
import app.json.Json;

import com.google.gson.reflect.TypeToken;
import com.norvidor.bean.PostBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Browsing history of opened posts, newest first, one entry per post, kept in prefs as JSON.
 */
public class HistoryManager {

    private static final String PREFS_NAME = "post_history";
    private static final String KEY_POSTS = "history_posts_json";
    /** Oldest entries beyond this count are dropped. */
    private static final int MAX_COUNT = 100;

    private static final HistoryManager INSTANCE = new HistoryManager();

    public static HistoryManager getInstance() {
        return INSTANCE;
    }

    private HistoryManager() {
    }

    private SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private synchronized List<PostBean> readPosts() {
        String json = prefs().getString(KEY_POSTS, null);
        List<PostBean> posts = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                // Malformed or incompatible JSON counts as no history instead of failing the read.
                posts = Json.getGson().fromJson(json, new TypeToken<List<PostBean>>() {}.getType());
            } catch (RuntimeException e) {
                posts = null;
            }
        }
        // Gson yields null for a JSON null literal; either way the caller gets a list it can
        // modify.
        return posts == null ? new ArrayList<PostBean>() : posts;
    }

    /**
     * Moves the post to the front, replacing an older entry of the same id.
     */
    public synchronized void addPost(PostBean post) {
        List<PostBean> posts = readPosts();
        Iterator<PostBean> iterator = posts.iterator();
        while (iterator.hasNext()) {
            PostBean old = iterator.next();
            // Null entries from the stored JSON are dropped along with the older copy of this
            // post.
            if (old == null || old.getId() == post.getId()) {
                iterator.remove();
            }
        }
        posts.add(0, post);
        // Example: 100 stored entries plus a new post make 101, so the oldest, last entry is
        // removed.
        while (posts.size() > MAX_COUNT) {
            posts.remove(posts.size() - 1);
        }
        prefs().edit().putString(KEY_POSTS, Json.toJson(posts)).apply();
    }

    /**
     * Emits the whole history once, read when subscribed.
     */
    public Observable<List<PostBean>> getHistoryPosts() {
        return Observable.fromCallable(new Callable<List<PostBean>>() {
            @Override
            public List<PostBean> call() {
                // Runs at subscription, on whatever thread subscribes; readPosts takes the
                // instance lock.
                return readPosts();
            }
        });
    }

    public synchronized void clear() {
        // With the key gone, the next read finds no JSON and returns an empty list.
        prefs().edit().remove(KEY_POSTS).apply();
    }
}
