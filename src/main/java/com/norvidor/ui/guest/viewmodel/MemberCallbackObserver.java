package com.norvidor.ui.guest.viewmodel;

import com.norvidor.account.bean.MemberBean;
import com.norvidor.base.ResultCallback;

import rx.Subscriber;

/**
 * callback is optional. onError passes on only the message, onNext passes the bean, and
 * onCompleted does nothing.
 */
class MemberCallbackObserver extends Subscriber<MemberBean> {
    final ResultCallback callback;
    final MemberViewModel viewModel;

    MemberCallbackObserver(MemberViewModel viewModel, ResultCallback callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            callback.onMessage(e.getMessage());
        }

    }

    @Override
    public void onNext(MemberBean article) {
        if (callback != null) {
            callback.onValue(article);
        }
    }

    @Override
    public void onCompleted() {
    }
}
