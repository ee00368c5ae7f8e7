/*
 * Changes the toolbar title to match the selected page. Page 0 shows "日历", and any other page
 * shows "回到今天", which a title tap acts on by returning to page 0.
 */
package com.norvidor.ui.calendar;

import androidx.viewpager.widget.ViewPager;

class CalendarPageChangeListener implements ViewPager.OnPageChangeListener {

    final CalendarLayoutFragment fragment;

    CalendarPageChangeListener(CalendarLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            fragment.toolbar.setTitle("日历");
        } else {
            fragment.toolbar.setTitle("回到今天");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
