package com.norvidor.ui.index;

import rx.functions.Action0;

class RecommendTimerAction implements Action0 {
    final FragmentRecommend fragment;

    RecommendTimerAction(FragmentRecommend fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        // Runs once, 300 ms after onResume, and does nothing while isSupportVisible() is false.
        if (fragment.exposureHelper != null && fragment.isSupportVisible()) {
            fragment.exposureHelper.checkExposure(true);
        }
    }
}
