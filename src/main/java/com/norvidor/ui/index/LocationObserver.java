package com.norvidor.ui.index;

import androidx.lifecycle.Observer;

import com.norvidor.event.LocationFinishEvent;

class LocationObserver implements Observer<LocationFinishEvent> {
    final FragmentRecommend fragment;

    LocationObserver(FragmentRecommend fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(LocationFinishEvent event) {
        // A location that brought a new place triggers a full refresh from the first page.
        fragment.loadData(true);
    }
}
