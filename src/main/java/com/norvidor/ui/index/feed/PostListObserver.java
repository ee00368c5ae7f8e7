/*
 * Turns the result of a post list request into a PostPage on the view model's postsResult, and
 * clears the loading flag in both outcomes. An error publishes a page with no posts and loaded
 * left false. A list publishes a loaded page.
 */
package com.norvidor.ui.index.feed;

import b.m.f.util.ToastUtils;

import com.norvidor.bean.PostBean;

import rx.Observer;

import java.util.List;

class PostListObserver implements Observer<List<PostBean>> {
    final RecommendViewModel viewModel;
    final boolean refresh;

    PostListObserver(RecommendViewModel viewModel, boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public void onError(Throwable e) {
        viewModel.loading = false;
        ToastUtils.showToast("暂无更多数据" + e.getMessage());
        // The page keeps the refresh flag, so the view can tell whether a failed request was a
        // refresh or a load of more posts.
        RecommendViewModel.PostPage result = new RecommendViewModel.PostPage();
        result.refresh = refresh;
        viewModel.postsResult.setValue(result);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(List<PostBean> result) {
        viewModel.loading = false;
        RecommendViewModel.PostPage data = new RecommendViewModel.PostPage();
        data.refresh = refresh;
        data.posts = result;
        data.loaded = true;
        viewModel.postsResult.setValue(data);
        // An empty page means the end of the feed, so loadPosts ignores later non-refresh loads
        // until a refresh sets hasMore again.
        if (result.isEmpty()) {
            viewModel.hasMore = false;
        }
    }
}
