/*
 * Pushes a loaded post into the view model's postLiveData and shows the error message as a toast
 * when loading fails.
 */
package com.norvidor.ui.detail.viewmodel;

import b.m.f.util.ToastUtils;

import com.norvidor.bean.PostBean;

import rx.Observer;

class PostLoadCallback implements Observer<PostBean> {

    final PostDetailViewModel viewModel;

    PostLoadCallback(PostDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showToast(throwable.getMessage());
    }

    @Override
    public void onNext(PostBean postBean) {
        // A null post is dropped, so observers keep the last post they had.
        if (postBean != null) {
            viewModel.postLiveData.setValue(postBean);
        }
    }
}
