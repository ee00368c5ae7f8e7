package com.norvidor.media.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import base.module.widget.Styleable;

/**
 * A {@link FrameLayout} that resizes itself to match a specified aspect ratio.
 */
public class AspectRatioFrameLayout extends FrameLayout {
    /**
     * The {@code resize_mode} attribute to be used with {@link AspectRatioFrameLayout}.
     */
    private @interface ResizeMode {
        int FIT = 0;
        int FIXED_WIDTH = 1;
        int FIXED_HEIGHT = 2;
        int FILL = 3;
        int ZOOM = 4;
    }

    /**
     * A view whose ratio is within 1% of the target keeps its first measured size, which avoids a
     * second measure pass for tiny differences.
     */
    private static final float MAX_ASPECT_RATIO_DEFORMATION_FRACTION = 0.01f;

    private float aspectRatio;
    private int resizeMode = ResizeMode.FIT;
    private int minWidth, maxWidth;
    private int minHeight, maxHeight;

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public int getResizeMode() {
        return resizeMode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An aspectRatio of 0 (the default until setAspectRatio is called) or less skips resizing.
        if (resizeMode == ResizeMode.FILL || aspectRatio <= 0) {
            // We're either expected to fill the screen, or we don't know the aspect ratio yet.
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float viewAspectRatio = (float) width / height;
        // Positive when the content is wider than the view. Example: ratio 16/9 in a 1000x1000
        // view gives 1.78 / 1.0 - 1 = 0.78.
        float aspectDeformation = aspectRatio / viewAspectRatio - 1;
        if (Math.abs(aspectDeformation) <= MAX_ASPECT_RATIO_DEFORMATION_FRACTION) {
            // We're within the allowed tolerance.
            return;
        }
        switch (resizeMode) {
            case ResizeMode.FIXED_WIDTH:
                height = (int) (width / aspectRatio);
                // A bound of 0 means unset. Min is applied before max, so max wins when they
                // conflict.
                if (minHeight != 0) height = Math.max(height, minHeight);
                if (maxHeight != 0) height = Math.min(height, maxHeight);
                break;
            case ResizeMode.FIXED_HEIGHT:
                width = (int) (height * aspectRatio);
                if (minWidth != 0) width = Math.max(width, minWidth);
                if (maxWidth != 0) width = Math.min(width, maxWidth);
                break;
            case ResizeMode.ZOOM:
                // ZOOM grows one side so the view covers the whole area. FIT below shrinks one
                // side so the content fits inside.
                if (aspectDeformation > 0) {
                    width = (int) (height * aspectRatio);
                } else {
                    height = (int) (width / aspectRatio);
                }
                break;
            case ResizeMode.FIT:
            default:
                if (aspectDeformation > 0) {
                    height = (int) (width / aspectRatio);
                } else {
                    width = (int) (height * aspectRatio);
                }
                break;
        }
        // Second pass re-measures the children at the corrected size.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Set the aspect ratio that this {@link AspectRatioFrameLayout} should maintain.
     *
     * @param widthHeightRatio The width to height ratio.
     */
    public void setAspectRatio(float widthHeightRatio) {
        if (this.aspectRatio != widthHeightRatio) {
            this.aspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    /**
     * The bound setters do not request a layout; they take effect on the next measure, and only
     * the FIXED_WIDTH and FIXED_HEIGHT modes read them.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    /**
     * Sets the resize mode which can be of value {@link ResizeMode#FIT},
     * {@link ResizeMode#FIXED_WIDTH}, {@link ResizeMode#FIXED_HEIGHT}
     * {@link ResizeMode#FILL} or {@link ResizeMode#ZOOM}.
     *
     * @param resizeMode The {@link ResizeMode}.
     */
    public void setResizeMode(int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.AspectRatioFrameLayout, 0, 0);
            try {
                resizeMode = a.getInt(Styleable.AspectRatioFrameLayout_resize_mode, ResizeMode.FIT);
            } finally {
                a.recycle();
            }
        }
    }
}
