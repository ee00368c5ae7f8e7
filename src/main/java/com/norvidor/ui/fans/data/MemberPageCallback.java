/*
 * Applies one page of members from FansViewModel.loadMembers to the view model's shared state: it
 * clears loadingMore, replaces or extends members, and marks the end of paging.
 */
package com.norvidor.ui.fans.data;

import com.norvidor.account.bean.MemberBean;
import com.norvidor.base.ResultCallback;

import b.m.f.util.ToastUtils;

import rx.Observer;

import java.util.List;

class MemberPageCallback implements Observer<List<MemberBean>> {

    final FansViewModel viewModel;
    final ResultCallback callback;
    final boolean refresh;

    MemberPageCallback(FansViewModel viewModel, ResultCallback callback, boolean refresh) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.refresh = refresh;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable error) {
        // Errors also release the page guard, so a later load can retry; hasMore is left
        // unchanged.
        viewModel.loadingMore = false;
        ToastUtils.showToast("暂无更多数据" + error.getMessage());
        if (callback != null) {
            callback.onMessage(error.getMessage());
        }
    }

    @Override
    public void onNext(List<MemberBean> beanPage) {
        viewModel.loadingMore = false;
        // A refresh page replaces the list; other pages are appended in the order they arrive.
        if (refresh) {
            viewModel.members.clear();
        }
        for (int i = 0; i < beanPage.size(); i++) {
            viewModel.members.add(beanPage.get(i));
        }
        // The callback always receives true, even for an empty page, and this happens before the
        // end-of-list check.
        if (callback != null) {
            callback.onValue(true);
        }
        // An empty page ends paging: later non-refresh loads return early in loadMembers until a
        // refresh resets hasMore.
        if (beanPage.isEmpty()) {
            viewModel.hasMore = false;
            ToastUtils.showToast("暂无更多数据");
        }
    }
}
