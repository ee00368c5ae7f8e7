/*
 * Ends the adapter's loading state after PostListFragment.loadPosts completes. It does the same
 * for a result and for an error message, and ignores the value itself.
 */
package com.norvidor.ui.guest;

import com.norvidor.base.ResultCallback;

class PostLoadCallback implements ResultCallback {

    final PostListFragment fragment;

    PostLoadCallback(PostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(Object value) {
        fragment.adapter.loadFinished();
    }

    @Override
    public void onMessage(String message) {
        fragment.adapter.loadFinished();
    }
}
