/*
 * Holds the paged post list for one screen and loads the next page from the source the list type
 * selects, passing results to PostPageCallback, which merges them into posts and updates loading
 * and hasMore.
 */
package com.norvidor.ui.guest.viewmodel;

import androidx.lifecycle.ViewModel;

import lib.core.history.HistoryManager;
import app.network.api.PostApi;

import com.norvidor.base.ResultCallback;
import com.norvidor.bean.PostBean;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

public class PostListViewModel extends ViewModel {
    boolean loading;
    boolean hasMore = true;
    private PostApi repository = new PostApi();
    List<PostBean> posts = new ArrayList<>();

    public List<PostBean> getPosts() {
        return posts;
    }

    public void loadPosts(long userId, long topicId, boolean refresh, String type, ResultCallback callback) {

        // maxId is the paging cursor: 0 on refresh or for an empty list, otherwise the id of the
        // last post, e.g. ids [10, 7, 5] give maxId 5.
        long maxId = 0;
        if (refresh) {
            hasMore = true;
        } else {
            // A finished list returns at once and clears loading, without calling the callback.
            if (!hasMore) {
                loading = false;
                return;
            }
            if (!posts.isEmpty()) {
                int index = posts.size() - 1;
                if (posts.get(index) != null) {
                    maxId = posts.get(posts.size() - 1).getId();
                }
            }
        }
        Observable<List<PostBean>> observable = null;


        switch (type) {
            case "user_publish":
                observable = repository.listUserPublishedPosts(userId, maxId);
                break;
            case "user_like":
                observable = repository.listUserLikedPosts(userId, maxId);
                break;
            case "topic_hot":
                observable = repository.listTopicHotPosts(topicId, maxId);
                break;
            case "topic_new":
                observable = repository.listTopicNewPosts(topicId, maxId);
                break;
            case "history":
                observable = HistoryManager.getInstance().getHistoryPosts();
                // History is never paged, so later non-refresh loads return at the hasMore check.
                hasMore = false;
                break;
            default:
                break;
        }
        // An unknown type ends here without calling the callback.
        if (observable == null) {
            hasMore = false;
            return;
        }

        observable.subscribe(new PostPageCallback(this, callback, refresh));
    }
}
