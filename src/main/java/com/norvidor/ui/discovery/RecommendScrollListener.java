package com.norvidor.ui.discovery;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Requests the next page near the end of the list and drives exposure tracking while scrolling.
 */
class RecommendScrollListener extends RecyclerView.n {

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
    public void a(RecyclerView recyclerView, int newState) {
        super.a(recyclerView, newState);
        int firstVisiblePosition = fragment.layoutManager.e();
        int lastVisiblePosition = fragment.layoutManager.j();
        // Paging needs all of these: the list is idle, it is scrolled away from the top, the
        // recorded position is within one of the last visible item, and that item is past 6. For
        // example, lastVisiblePosition 10 with lastPosition 9 loads the next page.
        if (firstVisiblePosition > 0 &&
                newState == 0 /* SCROLL_STATE_IDLE */ &&
                lastPosition >= lastVisiblePosition - 1 &&
                fragment.layoutManager.j() > 6) {
            fragment.loadData(false);
        }
        // An idle state runs a full exposure check, while scroll deltas only update exposure.
        if (fragment.exposureHelper != null && fragment.m()) {
            fragment.exposureHelper.checkExposure(true);
        }
    }

    @Override
    public void a(RecyclerView recyclerView, int dx, int dy) {
        super.a(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = fragment.layoutManager;
        if (layoutManager != null) lastPosition = layoutManager.H();
        if (fragment.exposureHelper != null && fragment.m()) {
            fragment.exposureHelper.updateExposure(false);
        }
    }
}
