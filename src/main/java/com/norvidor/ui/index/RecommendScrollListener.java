/*
 * Drives load-more and exposure checks from scrolling. onScrolled keeps the last visible position
 * and reports the scroll to ExposureHelper. onScrollStateChanged uses that position to load more
 * when scrolling stops near the end, and rechecks exposure.
 */
package com.norvidor.ui.index;

import androidx.recyclerview.widget.RecyclerView;

class RecommendScrollListener extends RecyclerView.OnScrollListener {

    final FragmentRecommend recommendFragment;
    int lastScrollPosition = 0;

    RecommendScrollListener(FragmentRecommend recommendFragment) {
        this.recommendFragment = recommendFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // childCount is the number of rows laid out, and itemCount is the adapter size. With 20
        // items, stopping with position 17 or later visible loads more.
        int childCount = recommendFragment.layoutManager.getChildCount();
        int itemCount = recommendFragment.layoutManager.getItemCount();

        if (childCount > 0) {
            // Loads more once scrolling stops with lastScrollPosition within 3 of itemCount, only
            // while childCount is above 0.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastScrollPosition >= itemCount - 3) {
                recommendFragment.loadData(false);
            }
        }

        // Exposure is only checked while the fragment is visible.
        if (recommendFragment.exposureHelper != null && recommendFragment.isSupportVisible()) {
            recommendFragment.exposureHelper.checkExposure(true);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (recommendFragment.layoutManager != null) {
            // Keeps the value compared against itemCount when scrolling stops.
            lastScrollPosition = recommendFragment.layoutManager.findLastVisibleItemPosition();
        }

        if (recommendFragment.exposureHelper != null && recommendFragment.isSupportVisible()) {
            recommendFragment.exposureHelper.trackScroll(false);
        }
    }
}
