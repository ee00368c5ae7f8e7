/*
 * Reloads the feed from the start when a refresh event arrives on the bus.
 */
package com.norvidor.ui.index;

import androidx.lifecycle.Observer;

import com.norvidor.event.RefreshRecommandEvent;

class RefreshEventObserver implements Observer<RefreshRecommandEvent> {
    final FragmentRecommend fragment;

    RefreshEventObserver(FragmentRecommend fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(RefreshRecommandEvent event) {
        // While isSupportVisible() is false the event is dropped, not deferred.
        if (fragment.isSupportVisible()) {
            fragment.loadData(true);
        }
    }
}
