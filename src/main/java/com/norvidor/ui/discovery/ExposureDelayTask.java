package com.norvidor.ui.discovery;

/**
 * Scheduled by scheduleExposure. It runs the full exposure check only if the fragment still passes
 * m().
 */
class ExposureDelayTask implements h.b.a_2 {

    final DiscoveryFragment fragment;

    ExposureDelayTask(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        if (fragment.exposureHelper != null && fragment.m()) {
            fragment.exposureHelper.checkExposure(true);
        }
    }
}
