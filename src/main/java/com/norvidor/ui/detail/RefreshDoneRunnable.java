/*
 * Runs after the refresh delay: reloads the detail activity, then clears the refreshing spinner.
 */
package com.norvidor.ui.detail;

// 重新加载并结束下拉刷新状态
class RefreshDoneRunnable implements Runnable {
    final RefreshListener refresher;

    RefreshDoneRunnable(RefreshListener refreshListener) {
        this.refresher = refreshListener;
    }

    @Override
    public void run() {
        this.refresher.detail.reload();
        this.refresher.detail.swipeRefreshLayout.setRefreshing(false);
    }
}
