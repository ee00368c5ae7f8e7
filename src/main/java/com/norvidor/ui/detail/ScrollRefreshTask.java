/*
 * Delayed action scheduled on resume that asks the exposure tracker to recheck visible items. It
 * is skipped if the page has paused again in the meantime.
 */
package com.norvidor.ui.detail;

import rx.functions.Action0;

class ScrollRefreshTask implements Action0 {
    final ActivityPostDetail activity;

    ScrollRefreshTask(ActivityPostDetail activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        if(activity.loadMoreController != null && activity.resumed) {
            activity.loadMoreController.checkExposure(true);
        }
    }
}
