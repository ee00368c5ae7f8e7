/*
 * ViewPager whose swiping can be switched off: with canScroll false it never intercepts touches,
 * leaving them to the views on its pages.
 */
package com.norvidor.ui.bigimage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PhotoViewPager extends ViewPager {


    private boolean canScroll = true;

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // An IllegalArgumentException thrown by the superclass intercept is caught and treated as
        // no intercept.
        try {
            boolean isIntercept = false;
            if ( canScroll ){
                isIntercept = super.onInterceptTouchEvent(ev);
            }
            return isIntercept;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
