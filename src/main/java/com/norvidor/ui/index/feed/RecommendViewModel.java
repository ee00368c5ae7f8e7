/*
 * Holds the feed state for one recommend tag, loads pages of posts through PostApi and publishes
 * each page through postsResult. The loading flag stops overlapping requests and is cleared by the
 * observer or by the no-more branch. When the user id is not positive, load first calls the
 * account manager's logout with a LoginResultCallback, which then goes on to loadPosts or reports
 * the error.
 */
package com.norvidor.ui.index.feed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.network.api.PostApi;
import app.account.manager.AccountManager;

import com.norvidor.bean.PostBean;
import com.norvidor.ui.index.RecommendTag;

import rx.Observable;

import java.util.List;

public class RecommendViewModel extends ViewModel {
    private PostApi postApi = new PostApi();
    RecommendTag recommendTag;

    MutableLiveData<PostPage> postsResult = new MutableLiveData<>();
    boolean loading;
    boolean hasMore = true;

    public LiveData<PostPage> getPosts() {
        return postsResult;
    }


    public void refresh() {
        load(true, 0);
    }

    final void loadPosts(boolean refresh, long cursor) {
        Observable<List<PostBean>> observable;
        if (refresh) {
            // A refresh starts again from cursor 0, so paging comes back on even if an earlier
            // empty page cleared hasMore.
            hasMore = true;
            observable = postApi.listRecommendPosts(recommendTag, 0);
        } else if (hasMore) {
            observable = postApi.listRecommendPosts(recommendTag, cursor);
        } else {
            // No request is made, so loading has to be cleared here. Otherwise every later load
            // would return early.
            loading = false;
            return;
        }
        observable.subscribe(new PostListObserver(this, refresh));
    }

    public void setRecommendTag(RecommendTag tag) {
        this.recommendTag = tag;
    }

    public void loadMore(long cursor) {
        load(false, cursor);
    }

    public void load(boolean refresh, long cursor) {
        if (loading) {
            return;
        }
        loading = true;
        // 还没有账号时先获取账号，成功后再加载
        if (AccountManager.getInstance().getUserId() <= 0) {
            AccountManager.getInstance().logout(new LoginResultCallback(this, refresh, cursor));
        } else {
            loadPosts(refresh, cursor);
        }
    }

    public static class PostPage {
        public boolean refresh;
        public List<PostBean> posts;
        public boolean loaded;
    }
}
