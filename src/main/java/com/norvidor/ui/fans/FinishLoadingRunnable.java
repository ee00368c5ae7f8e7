/*
 * Ends the list's loading state, run through MainThreadPoster so the view is touched on the main
 * thread.
 */
package com.norvidor.ui.fans;

class FinishLoadingRunnable implements Runnable {
    final MembersLoadCallback callback;

    FinishLoadingRunnable(MembersLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.convenientList.finishLoading();
    }
}
