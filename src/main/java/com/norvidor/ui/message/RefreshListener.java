/*
 * Swipe-to-refresh handler. A pull calls MessageFragment.loadMessages(true), which shows the
 * spinner and refreshes the view model.
 */
package com.norvidor.ui.message;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    final MessageFragment fragment;
    RefreshListener(MessageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadMessages(true);
    }
}
