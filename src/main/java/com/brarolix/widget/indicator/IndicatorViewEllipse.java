/*
 * Lays out a horizontal row of IndicatorDot children and keeps one of them highlighted.
 * configureDots rebuilds the row and selects the first dot. setCurrentIndex then moves the
 * highlight by repainting the old dot in the normal color and the new one in the selected color,
 * and records the new position in currentIndex.
 */
package com.brarolix.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import b.m.f.util.ScreenUtils;

public class IndicatorViewEllipse extends LinearLayout {

    private static final int dotHeight = ScreenUtils.dp2px(8);
    /**
     * A width in dp that createDot converts to pixels, while the height is fixed at 8dp.
     */
    private static final float defaultDotWidth = 8;

    private int currentIndex;
    private int normalColor;
    private int selectedColor;


    public IndicatorViewEllipse(Context context) {
        super(context);
        init();
    }


    private void init() {
        /* 横向 */
        setOrientation(LinearLayout.HORIZONTAL);// 设置横向或竖向布局
    }

    /**
     * Each new dot is painted in normalColor, so that color must be stored before any dots are
     * created.
     */
    private View createDot(boolean first, float normalDotWidth, float interval) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ScreenUtils.dp2px(normalDotWidth), dotHeight);
        IndicatorDot dot = new IndicatorDot(getContext());
        dot.setLayoutParams(layoutParams);
        dot.setCircleColor(normalColor);
        return dot;
    }

    public IndicatorViewEllipse(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndicatorViewEllipse(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setDots(int size, int normalColor, int selectedColor) {
        configureDots(size, normalColor, selectedColor, defaultDotWidth, 0);
    }

    public void configureDots(int size, int normalColor, int selectedColor, float normalDotWidth, float interval) {
        removeAllViews();
        currentIndex = 0;
        // With fewer than two dots the row stays empty and the stored colors are left as they
        // were.
        if (size <= 1) {
            return;
        }
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        View dot;
        for (int i = 0; i < size; i++) {
            dot = createDot((i == 0), normalDotWidth, interval);
            addView(dot, i);
        }
        /*初始化第一个焦点为选中状态*/
        setCurrentIndex(0);
    }

    public void setCurrentIndex(int index) {
        // Both the old and the new position must hold a child; otherwise nothing is repainted and
        // currentIndex is kept. Normal is applied before selected, so passing the current index
        // still leaves that dot highlighted.
        if (getChildAt(currentIndex) == null || getChildAt(index) == null) {
            return;
        }
        ((IndicatorDot) getChildAt(currentIndex)).setCircleColor(normalColor);
        ((IndicatorDot) getChildAt(index)).setCircleColor(selectedColor);
        currentIndex = index;
    }
}
