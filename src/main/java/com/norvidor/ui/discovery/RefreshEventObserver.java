package com.norvidor.ui.discovery;

import androidx.lifecycle.s;

import com.norvidor.event.RefreshRecommandEvent;

class RefreshEventObserver implements s<RefreshRecommandEvent> {

    final DiscoveryFragment fragment;

    RefreshEventObserver(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(RefreshRecommandEvent refreshRecommandEvent) {
        // Refresh events are ignored unless m() is true for the fragment.
        if (fragment.m())
            fragment.loadData(true);
    }
}
