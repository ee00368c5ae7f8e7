/*
 * Loads pages of recommended posts for one fixed tag and publishes each outcome as a LoadResult
 * through a LiveData. A request enters through refresh, loadMore or requestPosts, which use the
 * loading flag so only one request runs at a time. When the account user id is not positive, the
 * request first goes through AccountManager.logout, and FeedLoginCallback resumes it. loadPosts
 * then subscribes FeedLoadCallback, which clears loading, writes the result and may clear hasMore.
 */
package com.norvidor.ui.discovery.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.network.api.PostApi;
import app.account.manager.AccountManager;

import com.norvidor.bean.PostBean;
import com.norvidor.ui.index.RecommendTag;

import rx.Observable;

import java.util.List;

public class DiscoveryViewModel extends ViewModel {
    private PostApi repository = new PostApi();
    /**
     * True from the moment requestPosts accepts a request until FeedLoadCallback handles it, or
     * until loadPosts finds nothing left to load; requests made in that window are dropped.
     */
    boolean loading;
    /**
     * Cleared by FeedLoadCallback when a page comes back empty and set again by each refresh, so
     * loadMore stops asking once the end is reached.
     */
    boolean hasMore = true;
    MutableLiveData<LoadResult> resultLiveData = new MutableLiveData<>();

    RecommendTag recommendTag = new RecommendTag("发现", "discovery");

    public LiveData<LoadResult> getResults() {
        return resultLiveData;
    }

    public void refresh() {
        requestPosts(true, 0);
    }

    /**
     * Left package-visible because FeedLoginCallback calls it after the account step; it expects
     * requestPosts to have already set loading.
     */
    final void loadPosts(boolean refresh, long startPostId) {
        Observable<List<PostBean>> delegate = null;
        if (refresh) {
            hasMore = true;
            delegate = repository.listRecommendPosts(recommendTag, 0);
        } else if (hasMore) {
            delegate = repository.listRecommendPosts(recommendTag, startPostId);
        } else {
            loading = false;
            return;
        }
        delegate.subscribe(new FeedLoadCallback(this, refresh));
    }

    public void loadMore(long startPostId) {
        requestPosts(false, startPostId);
    }

    public void requestPosts(boolean refresh, long startPostId) {
        if (loading) return;
        loading = true;

        // A user id of zero or less means the page is fetched only if the logout callback reports
        // success; on failure, FeedLoginCallback reports the failure through FeedLoadCallback.
        if (AccountManager.getInstance().getUserId() <= 0) {
            AccountManager.getInstance().logout(new FeedLoginCallback(this, refresh, startPostId));
        } else {
            loadPosts(refresh, startPostId);
        }
    }

    /**
     * On failure, success stays false and posts stays null; only isRefresh is set.
     */
    public static class LoadResult {
        public boolean success;
        public boolean isRefresh;
        public List<PostBean> posts;
    }


}
