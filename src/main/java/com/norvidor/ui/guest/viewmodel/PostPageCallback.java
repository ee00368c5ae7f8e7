/*
 * Receives one page for PostListViewModel: it clears loading, replaces or extends the model's
 * posts, notifies the caller, and marks the end of paging when a page is empty.
 */
package com.norvidor.ui.guest.viewmodel;

import com.norvidor.base.ResultCallback;
import com.norvidor.bean.PostBean;

import rx.Observer;

import java.util.ArrayList;
import java.util.List;

import b.m.f.util.ToastUtils;

class PostPageCallback implements Observer<List<PostBean>> {
    final boolean refresh;
    final ResultCallback callback;
    final PostListViewModel viewModel;

    PostPageCallback(PostListViewModel viewModel, ResultCallback callback, boolean refresh) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.refresh = refresh;
    }

    @Override
    public void onError(Throwable e) {
        viewModel.loading = false;
        ToastUtils.showToast("暂无更多数据" + e.getMessage());
        if (callback != null) callback.onMessage(e.getMessage());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(List<PostBean> data) {
        viewModel.loading = false;

        if (refresh) viewModel.posts.clear();

        // New posts are checked only against ids already in the list before this page, e.g.
        // existing [10, 7] and page [7, 6] add just 6.
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < viewModel.posts.size(); i++) {
            ids.add(viewModel.posts.get(i).getId());
        }
        for (int i = 0; i < data.size(); i++) {
            if (!ids.contains(data.get(i).getId())) {
                viewModel.posts.add(data.get(i));
            }
        }

        // onValue always gets true, even for an empty page.
        if (callback != null) callback.onValue(true);

        // An empty page stops further paging, and the end toast is skipped on refresh.
        if (data.isEmpty()) {
            viewModel.hasMore = false;
            if (!refresh) ToastUtils.showToast("暂无更多数据");
        }
    }
}
