/*
 * After the pager's first global layout, starts the enter animation of the page at the activity's
 * start index by calling onEnd on it, if that page is a BaseZoomFragment.
 */
package com.norvidor.ui.bigimage;

import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

/**
 * 布局完成后启动当前图片的进入动画
 */
class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ViewImageActivity activity;

    LayoutReadyListener(ViewImageActivity parentActivity) {
        this.activity = parentActivity;
    }

    @Override
    public void onGlobalLayout() {
        if (activity.viewPager != null) {
            // Removing the listener makes it run once; otherwise every later layout pass would
            // restart the enter animation. If the pager is null, the removal is skipped.
            activity.viewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        // 开始进入动画
        Fragment fragment1 = activity.pagerAdapter.getFragment(activity.startIndex);
        if (fragment1 instanceof BaseZoomFragment) {
            ((BaseZoomFragment) fragment1).onEnd();
        }
    }
}
