/*
 * Completion handler for a member page load. Both the value and the message paths only post
 * FinishLoadingRunnable to the main thread. Neither the result nor the message text is read here.
 */
package com.norvidor.ui.fans;

import app.image2.MainThreadPoster;

import com.norvidor.base.ResultCallback;

class MembersLoadCallback implements ResultCallback {
    final FansAndFollowListActivity activity;

    MembersLoadCallback(FansAndFollowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(Object result) {
        MainThreadPoster.getInstance().post(new FinishLoadingRunnable(this));
    }

    @Override
    public void onMessage(String message) {
        MainThreadPoster.getInstance().post(new FinishLoadingRunnable(this));
    }
}
