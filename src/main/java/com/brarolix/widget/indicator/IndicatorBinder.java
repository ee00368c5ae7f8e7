/*
 * Links an indicator to a pager so that selecting a page moves the highlighted dot.
 */
package com.brarolix.widget.indicator;

import androidx.viewpager.widget.ViewPager;

public class IndicatorBinder {

    public static void bind(IndicatorViewEllipse indicator, ViewPager pager) {
        pager.addOnPageChangeListener(new IndicatorPageListener(indicator, pager));
    }
}
