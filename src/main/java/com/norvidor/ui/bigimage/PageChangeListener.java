/*
 * Keeps the "current/total" counter text in step with the pager as the user changes pages.
 */
package com.norvidor.ui.bigimage;

import androidx.viewpager.widget.ViewPager;

/**
 * 翻页时更新图片序号
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

    final ViewImageActivity activity;

    PageChangeListener(ViewImageActivity parentActivity) {
        this.activity = parentActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Reads the pager's current item instead of the position argument; item 0 of 4 images
        // shows "1/4".
        activity.viewIndex.setText((activity.viewPager.getCurrentItem() + 1) + "/" + activity.imageCount);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
