/*
 * Applies each PostPage from RecommendViewModel to the list: a refresh replaces the posts and
 * scrolls to the top, and a load-more appends.
 */
package com.norvidor.ui.index;

import androidx.lifecycle.Observer;

import com.norvidor.ui.index.feed.RecommendViewModel;

class RecommendDataObserver implements Observer<RecommendViewModel.PostPage> {
    final FragmentRecommend fragment;

    RecommendDataObserver(FragmentRecommend fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(RecommendViewModel.PostPage page) {
        // The spinner stops for every page, loaded or not, but the skeleton is only hidden once a
        // page has loaded.
        fragment.swipeRefreshLayout.setRefreshing(false);
        if (page.loaded) {
            fragment.hideSkeleton();
            if (page.refresh) {
                fragment.recommendAdapter.replacePosts(page.posts);
                fragment.layoutManager.scrollToPosition(0);
            } else {
                fragment.recommendAdapter.appendPosts(page.posts);
            }
        }
    }
}
