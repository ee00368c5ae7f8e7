/*
 * A FrameLayout whose height follows its width multiplied by scale, a height/width ratio. With
 * useMaxWidth on, a height above the screen's short side is cut to the short side minus 40dp, and
 * the width is reduced to keep the ratio. A scale of zero or less leaves measuring to FrameLayout
 * unchanged.
 */
package com.norvidor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.m.f.util.ScreenUtils;

public class ResizeDisplayView extends FrameLayout {

    private float scale;
    private int defaultWidth;
    private boolean useMaxWidth;

    final int unitScale = 1;
    final int maxWidth = ScreenUtils.dp2px(300.0f);

    public ResizeDisplayView(Context context) {
        this(context, null);
    }

    public ResizeDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResizeDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scale = 1;
        defaultWidth = maxWidth;
        useMaxWidth = true;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Example: width 600 at scale 1.5 gives height 900. If the short side were 1080, scale 2 would
     * give 1200, so the height becomes 1080 - dp2px(40) and the width becomes that height / 2. The
     * height spec reuses the width spec's mode.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (scale > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);

            float hei = width * scale;

            // keep the height within the screen's short side
            if (useMaxWidth && hei > ScreenUtils.getShortSide()) {
                hei = ScreenUtils.getShortSide() - ScreenUtils.dp2px(40.0f);
                width = (int) (hei / scale);
            }

            int mode = MeasureSpec.getMode(widthMeasureSpec);
            int realWidth = (int) width;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(realWidth, mode);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) hei, mode);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Requests a layout so that the new ratio applies on the next pass.
     */
    public void setScale(float scale) {
        this.scale = scale;
        requestLayout();
    }

    /**
     * Applies from the next measure onward; it does not request a layout itself.
     */
    public void setUseMaxWidth(boolean useMaxWidth) {
        this.useMaxWidth = useMaxWidth;
    }
}
