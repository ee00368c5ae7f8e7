package com.norvidor.ui.discovery;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Requests the next page near the end of the list and drives exposure tracking while scrolling.
 */
class RecommendScrollListener extends RecyclerView.OnScrollListener {

    final DiscoveryFragment fragment;

    /**
     * Updated on every scroll delta and read when scrolling stops.
     */
    int lastPosition = 0;

    RecommendScrollListener(DiscoveryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int childCount = fragment.layoutManager.getChildCount();
        int itemCount = fragment.layoutManager.getItemCount();
        // Paging needs all of these: the list is idle, it is scrolled away from the top, the
        // recorded position is within one of the last visible item, and that item is past 6. For
        // example, itemCount 10 with lastPosition 9 loads the next page.
        if (childCount > 0 &&
                newState == 0 /* SCROLL_STATE_IDLE */ &&
                lastPosition >= itemCount - 1 &&
                fragment.layoutManager.getItemCount() > 6) {
            fragment.loadData(false);
        }
        // An idle state runs a full exposure check, while scroll deltas only update exposure.
        if (fragment.exposureHelper != null && fragment.isSupportVisible()) {
            fragment.exposureHelper.checkExposure(true);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = fragment.layoutManager;
        if (layoutManager != null) lastPosition = layoutManager.findLastVisibleItemPosition();
        if (fragment.exposureHelper != null && fragment.isSupportVisible()) {
            fragment.exposureHelper.trackScroll(false);
        }
    }
}
