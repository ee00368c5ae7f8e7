/*
 * Receives the RxJava result of one post-page request and turns it into the view model's state.
 * Both paths clear loading and post a LoadResult carrying the refresh flag. A successful page also
 * decides whether more pages remain.
 */
package com.norvidor.ui.discovery.data;

import b.m.f.util.ToastUtils;

import com.norvidor.bean.PostBean;

import rx.Observer;

import java.util.List;

class FeedLoadCallback implements Observer<List<PostBean>> {
    final DiscoveryViewModel viewModel;
    final boolean refresh;

    FeedLoadCallback(DiscoveryViewModel viewModel, boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable t) {
        viewModel.loading = false;
        // The error message text is appended directly to the toast.
        ToastUtils.showToast("暂无更多数据" + t.getMessage());
        DiscoveryViewModel.LoadResult result = new DiscoveryViewModel.LoadResult();
        result.isRefresh = refresh;
        viewModel.resultLiveData.setValue(result);
    }

    @Override
    public void onNext(List<PostBean> posts) {
        viewModel.loading = false;
        DiscoveryViewModel.LoadResult result = new DiscoveryViewModel.LoadResult();
        result.isRefresh = refresh;
        result.posts = posts;
        result.success = true;
        viewModel.resultLiveData.setValue(result);
        // An empty page is still posted as a success, and it marks the feed as finished until the
        // next refresh.
        if (posts.isEmpty()) {
            viewModel.hasMore = false;
        }
    }
}
