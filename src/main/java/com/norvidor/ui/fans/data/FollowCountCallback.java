package com.norvidor.ui.fans.data;

import com.norvidor.base.ResultCallback;

import h.o;

/**
 * Clears the view model's loading flag on both the error and value paths, so loadCount accepts the
 * next follow request.
 */
class FollowCountCallback extends o<Integer> {

    final FansViewModel owner;
    final ResultCallback callback;

    FollowCountCallback(FansViewModel viewModel, ResultCallback callback) {
        owner = viewModel;
        this.callback = callback;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        owner.loading = false;
        if (callback != null) {
            callback.onMessage(e.getMessage());
        }
    }

    @Override
    public void b(Integer next) {
        owner.loading = false;
        if (callback != null) {
            callback.onValue(next);
        }
    }
}
