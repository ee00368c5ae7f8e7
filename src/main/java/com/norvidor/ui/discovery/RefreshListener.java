/*
 * Starts a full refresh of the feed when the user pulls down on the list.
 */
package com.norvidor.ui.discovery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final DiscoveryFragment fragment;

    RefreshListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData(true);
    }
}
