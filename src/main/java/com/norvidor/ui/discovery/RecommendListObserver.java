/*
 * Applies each recommend-list result to the feed: replacing it on refresh and appending on paging.
 */
package com.norvidor.ui.discovery;

import androidx.lifecycle.Observer;

import com.norvidor.ui.discovery.data.DiscoveryViewModel;

class RecommendListObserver implements Observer<DiscoveryViewModel.LoadResult> {

    final DiscoveryFragment fragment;

    RecommendListObserver(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(DiscoveryViewModel.LoadResult loadResult) {
        // The spinner is stopped for every result, including failures. A failure leaves the list
        // and the skeleton unchanged.
        fragment.swipeRefreshLayout.setRefreshing(false);
        if (loadResult.success) {
            fragment.hideSkeleton();
            if (loadResult.isRefresh) {
                fragment.postAdapter.setPosts(loadResult.posts);
                // After a refresh the list scrolls back to the top, so the new first post is
                // visible.
                fragment.layoutManager.scrollToPosition(0);
            } else {
                fragment.postAdapter.appendPosts(loadResult.posts);
            }
        }
    }
}
