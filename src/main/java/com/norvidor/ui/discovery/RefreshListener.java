package com.norvidor.ui.discovery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.b_2 {

    final DiscoveryFragment fragment;

    RefreshListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A swipe reloads the feed from the start.
     */
    @Override
    public void a() {
        fragment.loadData(true);
    }
}
