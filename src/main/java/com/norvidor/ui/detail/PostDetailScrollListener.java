/*
 * Drives comment paging and exposure tracking from list scrolling. onScrolled records the last
 * visible position. When scrolling stops with at least one child shown and that position has
 * reached the last item, the next comment page is requested. Both callbacks also pass events to
 * the exposure tracker while the page is resumed.
 */
package com.norvidor.ui.detail;

import androidx.recyclerview.widget.RecyclerView;

class PostDetailScrollListener extends RecyclerView.OnScrollListener {

    final ActivityPostDetail activity;

    PostDetailScrollListener(ActivityPostDetail activity) {
        this.activity = activity;
    }

    // last visible position reported by the layout manager
    int scrollOffset = 0;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The layout manager is set in setupRecyclerView before bindListeners adds this listener,
        // so it is present here.
        int childCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        // The idle check means a fling loads at most once, when it comes to rest.
        if (childCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // One position of slack: with itemCount 20, a scrollOffset of 19 already loads.
            if (scrollOffset >= itemCount - 1) {
                activity.loadNextPage();
            }
        }

        if(activity.loadMoreController != null && activity.resumed) {
            // Skipped while paused, so exposure is not counted for a page in the background.
            activity.loadMoreController.checkExposure(true);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Reads from the activity's LinearLayoutManager; it returns -1 when nothing is visible.
        int currentScroll = activity.layoutManager.findLastVisibleItemPosition();
        if(scrollOffset != currentScroll){
            scrollOffset = currentScroll;
        }
        
        if(activity.loadMoreController != null && activity.resumed) {
            activity.loadMoreController.trackScroll(true);
        }

    }
}
