/*
 * Receives the result of one page request and writes its state back into MessageListViewModel: it
 * clears loading and posts a Resource whose loading flag records whether the request was a
 * refresh. Success fills value and sets success; an error posts a Resource without a value after
 * showing a toast.
 */
package com.norvidor.ui.message.viewmodel;

import app.community.viewmodel.state.Resource;

import b.m.f.util.ToastUtils;

import com.norvidor.bean.NormalMessage;

import rx.Observer;

import java.util.List;

class PageCallback implements Observer<List<NormalMessage>> {

    final MessageListViewModel viewModel;
    final boolean isRefresh;

    PageCallback(MessageListViewModel model, boolean isRefresh) {
        viewModel = model;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(List<NormalMessage> body) {
        viewModel.loading = false;
        Resource<List<NormalMessage>> resource = new Resource<>();
        resource.loading = isRefresh;
        resource.value = body;
        resource.success = true;
        viewModel.messagesLiveData.setValue(resource);
        // An empty page blocks further loadMore requests until the next refresh sets hasMore back
        // to true.
        if (body.isEmpty()) {
            viewModel.hasMore = false;
        }
    }

    @Override
    public void onError(Throwable e) {
        viewModel.loading = false;
        ToastUtils.showToast("暂无更多数据" + e.getMessage());
        Resource<List<NormalMessage>> resource = new Resource<>();
        resource.loading = isRefresh;
        viewModel.messagesLiveData.setValue(resource);
    }

    @Override
    public void onCompleted() {

    }
}
