package com.norvidor.ui.discovery;

import rx.functions.Action0;

/**
 * Scheduled by scheduleExposure. It runs the full exposure check only if the fragment still passes
 * isSupportVisible().
 */
class ExposureDelayTask implements Action0 {

    final DiscoveryFragment fragment;

    ExposureDelayTask(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        if (fragment.exposureHelper != null && fragment.isSupportVisible()) {
            fragment.exposureHelper.checkExposure(true);
        }
    }
}
