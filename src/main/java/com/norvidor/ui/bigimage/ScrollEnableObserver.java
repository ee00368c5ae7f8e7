/*
 * Applies the shared loading flag to the pager's scroll lock; the fragment applies the same flag
 * to its drag toggle.
 */
package com.norvidor.ui.bigimage;

import androidx.lifecycle.Observer;

/**
 * 控制分页是否可以滚动
 */
class ScrollEnableObserver implements Observer<Boolean> {

    final ViewImageActivity activity;

    ScrollEnableObserver(ViewImageActivity parentActivity) {
        this.activity = parentActivity;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        activity.viewPager.setCanScroll(aBoolean);
    }
}
