package com.norvidor.ui.guest;

import androidx.recyclerview.widget.RecyclerView;

class PostScrollListener extends RecyclerView.OnScrollListener {
    final PostListFragment fragment;
    /**
     * This is set only in onScrolled, so it holds the value from the latest scroll event and
     * starts at 0.
     */
    int lastVisible = 0;

    PostScrollListener(PostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Loading needs childCount > 0 and state 0 (RecyclerView.SCROLL_STATE_IDLE). An empty
        // list or a scroll still in motion never requests a page.
        int childCount = fragment.layoutManager.getChildCount();
        int itemCount = fragment.layoutManager.getItemCount();

        // scrolling stopped at the end of the list: load the next page
        if (childCount > 0 && newState == 0 && lastVisible >= itemCount - 1) {
            fragment.loadPosts(false);
        }

        if (fragment.scrollHelper != null && fragment.isSupportVisible()) {
            fragment.scrollHelper.checkExposure(true);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Until a layout manager exists, lastVisible keeps its previous value.
        if (fragment.layoutManager != null) {
            lastVisible = fragment.layoutManager.findLastVisibleItemPosition();
        }

        if (fragment.scrollHelper != null && fragment.isSupportVisible()) {
            fragment.scrollHelper.trackScroll(true);
        }
    }
}
