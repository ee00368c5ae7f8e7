/*
 * Receives the result of FansViewModel.loadCount and clears the view model's loading flag on a
 * value or an error. It then forwards the emitted Integer or the error message to the callback, if
 * there is one.
 */
package com.norvidor.ui.fans.data;

import com.norvidor.base.ResultCallback;

import rx.Subscriber;

class FollowCountCallback extends Subscriber<Integer> {

    final FansViewModel owner;
    final ResultCallback callback;

    FollowCountCallback(FansViewModel viewModel, ResultCallback callback) {
        owner = viewModel;
        this.callback = callback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        owner.loading = false;
        if (callback != null) {
            callback.onMessage(e.getMessage());
        }
    }

    @Override
    public void onNext(Integer next) {
        owner.loading = false;
        if (callback != null) {
            callback.onValue(next);
        }
    }
}
