/*
 * Wraps a ViewDragHelper whose Adapter forwards each drag callback to the layout's Callback. Every
 * touch event given to shouldInterceptTouchEvent or processTouchEvent is fed to a VelocityTracker
 * first. When the gesture ends with UP or CANCEL, the vertical speed is computed and the tracker
 * is recycled, so getVelocity reports the last finished gesture. maxVelocity starts at twice
 * ViewDragHelper's minimum fling velocity unless setMaxVelocity changes it.
 */
package com.norvidor.ui.bigimage.dragzoom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

/**
 * Drag helper of DragZoomLayout, on top of androidx's ViewDragHelper. Besides the drag itself it
 * tracks the vertical speed of the gesture, reported by getVelocity as a fraction (0..1) of the
 * maximum velocity.
 */
public class DragHelper {

    private final ViewGroup parent;
    private final Callback callback;
    private ViewDragHelper helper;
    private float minVelocity;
    private float maxVelocity;
    private VelocityTracker velocityTracker;
    private float velocity;

    private DragHelper(ViewGroup parent, Callback callback, float sensitivity) {
        this.parent = parent;
        this.callback = callback;
        this.helper = ViewDragHelper.create(parent, sensitivity, new Adapter());
        this.minVelocity = helper.getMinVelocity();
        // For example, a minimum of 100 px/s gives a maximum of 200, so a 150 px/s flick reads
        // 0.75 and anything at 200 or more reads 1.
        this.maxVelocity = minVelocity * 2;
    }

    public static DragHelper create(ViewGroup parent, Callback callback) {
        return new DragHelper(parent, callback, 1.0f);
    }

    public void setMinVelocity(float minVelocity) {
        // Kept in a field as well, so that setSensitivity can carry it over to the new helper.
        this.minVelocity = minVelocity;
        helper.setMinVelocity(minVelocity);
    }

    public void setMaxVelocity(float maxVelocity) {
        this.maxVelocity = maxVelocity;
    }

    /**
     * Lower sensitivity needs a longer move before a drag starts (the touch slop grows by
     * 1/sensitivity).
     */
    public void setSensitivity(Context context, float sensitivity) {
        // Sensitivity is only taken when a ViewDragHelper is created, so a new one replaces the
        // old; the context argument is not used.
        helper = ViewDragHelper.create(parent, sensitivity, new Adapter());
        helper.setMinVelocity(minVelocity);
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        // track runs before canDrag is checked, so the speed follows the gesture even while
        // dragging is off.
        return callback.canDrag() && helper.shouldInterceptTouchEvent(ev);
    }

    public void processTouchEvent(MotionEvent ev) {
        track(ev);
        helper.processTouchEvent(ev);
    }

    public boolean isEdgeTouched(int edges, int pointerId) {
        return helper.isEdgeTouched(edges, pointerId);
    }

    public void computeVelocity() {
        // Without a tracker (before any event, or after one was recycled) the velocity is 0, and a
        // non-positive maximum would divide by zero. A call from outside after a gesture has ended
        // therefore resets the velocity to 0.
        if (velocityTracker == null || maxVelocity <= 0) {
            velocity = 0;
            return;
        }
        // Units of 1000 give pixels per second, capped at maxVelocity; the absolute value divided
        // by the maximum is capped at 1, so -300 px/s with a maximum of 200 reads 1.
        velocityTracker.computeCurrentVelocity(1000, maxVelocity);
        velocity = Math.min(1f, Math.abs(velocityTracker.getYVelocity()) / maxVelocity);
    }

    public float getVelocity() {
        return velocity;
    }

    private void track(MotionEvent ev) {
        // A new DOWN clears a tracker left over from a gesture that never ended.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && velocityTracker != null) {
            velocityTracker.clear();
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The speed has to be read before recycle, because the tracker cannot be used once it
            // is recycled.
            computeVelocity();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * By default the clamps and ranges return 0 and canDrag returns true. ViewDragHelper moves the
     * child to the clamped value, so a subclass must override a clamp for the child to move on
     * that axis.
     */
    public abstract static class Callback {

        public abstract boolean tryCaptureView(View child, int pointerId);

        public int clampHorizontal(View child, int left, int dx) {
            return 0;
        }

        public int clampVertical(View child, int top, int dy) {
            return 0;
        }

        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        }

        public int getHorizontalDragRange(View child) {
            return 0;
        }

        public int getVerticalDragRange(View child) {
            return 0;
        }

        public boolean canDrag() {
            return true;
        }

        public void onDragStateChanged(int state) {
        }

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }
    }

    /**
     * Maps ViewDragHelper.Callback onto the shorter Callback methods, reading the outer callback
     * on every call.
     */
    private class Adapter extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return callback.tryCaptureView(child, pointerId);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return callback.clampHorizontal(child, left, dx);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return callback.clampVertical(child, top, dy);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            callback.onViewPositionChanged(changedView, left, top, dx, dy);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return callback.getHorizontalDragRange(child);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return callback.getVerticalDragRange(child);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            callback.onDragStateChanged(state);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            callback.onViewReleased(releasedChild, xvel, yvel);
        }
    }
}
