package com.norvidor.ui.index;

class RecommendTimerAction implements h.b.a_2 {
    final FragmentRecommend fragment;

    RecommendTimerAction(FragmentRecommend fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        // Runs once, 300 ms after ka(), and does nothing while m() is false.
        if (fragment.exposureHelper != null && fragment.m()) {
            fragment.exposureHelper.checkExposure(true);
        }
    }
}
