/*
 * Swipe-to-refresh handler that waits 1000 ms on the refresh layout, then runs RefreshDoneRunnable
 * to reload and stop the spinner.
 */
package com.norvidor.ui.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ActivityPostDetail detail;

    RefreshListener(ActivityPostDetail activityPostDetail) {
        this.detail = activityPostDetail;
    }

    @Override
    public void onRefresh() {
        this.detail.swipeRefreshLayout.postDelayed(new RefreshDoneRunnable(this), 1000L);
    }
}
