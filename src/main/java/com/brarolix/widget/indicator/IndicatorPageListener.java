/*
 * Moves the indicator's highlight whenever the pager settles on a new page. Scroll progress and
 * scroll-state changes are ignored.
 */
package com.brarolix.widget.indicator;

import androidx.viewpager.widget.ViewPager;

final class IndicatorPageListener implements ViewPager.OnPageChangeListener {

    final IndicatorViewEllipse indicator;
    final ViewPager pager;

    IndicatorPageListener(IndicatorViewEllipse indicator, ViewPager pager) {
        this.indicator = indicator;
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Nothing happens while the indicator, the pager or its adapter is missing.
        if (indicator != null && pager != null && pager.getAdapter() != null) {
            // Wraps the pager position into the dot range. For example, 5 pages and position 12
            // give dot 2.
            indicator.setCurrentIndex(position % pager.getAdapter().getCount());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
