package com.norvidor.ui.detail;

import h.b.a_2;

/**
 * Delayed refresh posted from onResume. It checks resumed again because the page may have paused
 * during the delay.
 */
class ScrollRefreshTask implements a_2 {
    final ActivityPostDetail activity;

    ScrollRefreshTask(ActivityPostDetail activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        if(activity.loadMoreController != null && activity.resumed) {
            activity.loadMoreController.refresh(true);
        }
    }
}
