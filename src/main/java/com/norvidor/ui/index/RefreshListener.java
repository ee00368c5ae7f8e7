/*
 * Turns a swipe-to-refresh gesture into loadData(true), which reloads from the start.
 */
package com.norvidor.ui.index;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FragmentRecommend fragment;

    RefreshListener(FragmentRecommend fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData(true);
    }
}
