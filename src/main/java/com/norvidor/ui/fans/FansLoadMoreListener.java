/*
 * Turns the list's load-more signal into a non-refresh load on the activity.
 */
package com.norvidor.ui.fans;

import com.norvidor.widget.convenientlist.ConvenientList;

class FansLoadMoreListener implements ConvenientList.LoadMoreListener {
    final FansAndFollowListActivity activity;

    FansLoadMoreListener(FansAndFollowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(boolean isReload) {
        FansAndFollowListActivity.requestLoad(activity, false);
    }
}
