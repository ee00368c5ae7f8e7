/*
 * Subclass of AspectRatioFrameLayout with no behaviour of its own: both constructors and the
 * onLayout override pass straight to the parent, so sizing follows the aspect-ratio measuring
 * there.
 */
package com.norvidor.media.ui;

import android.content.Context;
import android.util.AttributeSet;

public class AttachableAspectFrameLayout extends AspectRatioFrameLayout {

    public AttachableAspectFrameLayout(Context context) {
        super(context);
    }

    public AttachableAspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
