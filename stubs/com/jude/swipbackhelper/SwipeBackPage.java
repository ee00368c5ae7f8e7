// Stand-in for SwipeBackHelper's (com.jude:swipebackhelper) SwipeBackPage: a horizontal drag that
// starts inside the left edge zone moves the content with the finger and finishes the activity
// once it passes the close percent of the width.
package com.jude.swipbackhelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class SwipeBackPage {

    private final Activity activity;
    private boolean enable = true;
    private float sensitivity = 0.5f;
    private float edgePercent = 0.1f;
    private float closePercent = 0.3f;

    SwipeBackPage(Activity activity) {
        this.activity = activity;
    }

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    /**
     * The page below does not move with the drag in this stand-in.
     */
    public SwipeBackPage setSwipeRelateEnable(boolean enable) {
        return this;
    }

    public SwipeBackPage setSwipeSensitivity(float sensitivity) {
        this.sensitivity = sensitivity;
        return this;
    }

    public SwipeBackPage setSwipeEdgePercent(float percent) {
        this.edgePercent = percent;
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    void attach() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0) {
            return;
        }
        final View content = decor.getChildAt(0);
        decor.setOnTouchListener(new View.OnTouchListener() {
            float downX;
            boolean dragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!enable) {
                    return false;
                }
                int width = v.getWidth();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        dragging = downX <= width * edgePercent;
                        return dragging;
                    case MotionEvent.ACTION_MOVE:
                        if (dragging) {
                            // Sensitivity scales how far the content moves per unit of finger
                            // travel: 0.5 gives 1:1, and 1.0 doubles it. In the library, it is
                            // handed to the drag helper and changes how readily a drag starts.
                            content.setTranslationX(Math.max(0, (event.getX() - downX) * sensitivity / 0.5f));
                        }
                        return dragging;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (dragging && content.getTranslationX() > width * closePercent) {
                            activity.finish();
                        } else {
                            content.setTranslationX(0);
                        }
                        dragging = false;
                        return true;
                    default:
                        return dragging;
                }
            }
        });
    }
}
