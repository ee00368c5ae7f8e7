package com.norvidor.ui.discovery;

import androidx.lifecycle.Observer;

import com.norvidor.event.RefreshRecommandEvent;

class RefreshEventObserver implements Observer<RefreshRecommandEvent> {

    final DiscoveryFragment fragment;

    RefreshEventObserver(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(RefreshRecommandEvent refreshRecommandEvent) {
        // Refresh events are ignored unless isSupportVisible() is true for the fragment.
        if (fragment.isSupportVisible())
            fragment.loadData(true);
    }
}
