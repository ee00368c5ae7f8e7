/*
 * Adds drag-down-to-dismiss on top of the enter/exit zoom container. Touch events go to a
 * DragHelper whose DragZoomCallback captures the child in portrait only, shrinks it and fades the
 * black background as it is pulled down. On release it either exits from the current position
 * through transformTo or animates back to the bounds it remembered. While dragging, layout
 * requests are held in pendingLayout and replayed when the drag ends, so the child is not laid out
 * again while it is moved.
 */
package com.norvidor.ui.bigimage.dragzoom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * 下拉关闭
 */
public class DragZoomLayout extends EnterAndExitZoomLayout {

    private DragHelper dragHelper;
    private float upDismissPercent = 0.12f;//向上滑动关闭的百分比
    private float downDismissPercent = 0.12f;//向下返回消失 百分比
    private boolean dragEnabled = false;
    private boolean interceptBlocked = false;
    OnDragListener dragListener;
    boolean dragging;
    boolean pendingLayout;
    float density = 0;
    /**
     * Upper bound for the background alpha; drag fading and the restore animation both scale from
     * this value.
     */
    private int maxBackgroundAlpha = 255;//全屏背景最大alpha

    public DragZoomLayout(Context context) {
        this(context, null);
    }

    public DragZoomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.density = getDensity(context);
        dragHelper = DragHelper.create(this, new DragZoomCallback());
        // Velocity bounds scale with display density: at density 2 the minimum is 2000 and the
        // maximum 4000.
        float dpi = getResources().getDisplayMetrics().density * 1000;
        dragHelper.setMinVelocity(dpi);
        dragHelper.setMaxVelocity(dpi * 2);
        dragHelper.setSensitivity(context, .3f);
        // Starts the background at full black, since maxBackgroundAlpha is still 255 here.
        setBackgroundAlpha(maxBackgroundAlpha);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Interception needs dragging enabled and not blocked; an exception from the helper is
        // caught and treated as not intercepting.
        if (dragEnabled && !interceptBlocked) {
            try {
                return dragHelper.shouldInterceptTouchEvent(ev);
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility") @Override public boolean onTouchEvent(MotionEvent ev) {
        if (!this.dragEnabled) {
            return false;
        } else {
            boolean isIntercepted = false;
            // The event is consumed only if the helper processed it without throwing; on failure
            // it goes back to the parent.
            try {
                dragHelper.processTouchEvent(ev);
                isIntercepted = true;
            } catch (Exception e) {
                isIntercepted = false;
            }
            return isIntercepted;
        }
    }

    // 拖拽中推迟布局请求，动画结束后再补上
    @Override public void requestLayout() {
        if (this.dragging) {
            this.pendingLayout = true;
        } else {
            super.requestLayout();
        }
    }

    /**
     * Skips the deferral in requestLayout; used to replay a deferred request once dragging has
     * ended.
     */
    final void superRequestLayout() {
        super.requestLayout();
    }

    /**
     * 向下返回消失的百分比
     */
    public void setDownDismissPercent(float bottomDismissPercent) {
        this.downDismissPercent = bottomDismissPercent;
    }

    /**
     * 是否可以拖动
     */
    public void setDragEnable(boolean dragEnable) {
        this.dragEnabled = dragEnable;
    }

    /**
     * 设置全屏背景最大alpha 0-255
     */
    public void setMaxBackgroundAlpha(int alpha) {
        // Only the upper bound is clamped here; withAlpha clamps negative values when the colour
        // is built.
        maxBackgroundAlpha = Math.min(alpha, 255);
    }

    public void setOnDragListener(OnDragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * 向上滑动的百分比
     */
    public void setUpDismissPercent(float topDismissPercent) {
        this.upDismissPercent = topDismissPercent;
    }

    /**
     * Keeps per-gesture state: the captured view, its original bounds and position, whether it
     * moved, and how far it has been shrunk.
     */
    class DragZoomCallback extends DragHelper.Callback {

        View capturedView;
        boolean dragged;
        float originX;
        float originY;
        /**
         * 拖拽百分比
         */
        float dragFraction;
        //记录当前原始位置 用于还原
        int left;
        int top;
        int right;
        int bottom;

        private DragZoomCallback() {
        }

        /**
         * Caps the proposed position at the child's width with no lower bound, so the child can
         * move freely to the left.
         */
        @Override public int clampHorizontal(View child, int top, int dy) {
            return Math.min(child.getWidth(), top);
        }

        /**
         * Same vertically: a child 1000 tall can move down to at most 1000 and up without limit.
         */
        @Override public int clampVertical(View child, int top, int dy) {
            return Math.min(child.getHeight(), top);
        }

        //是否可以触发drag
        @Override public boolean tryCaptureView(View child, int pointerId) {
            // No capture while an enter or exit transition is running.
            if (status != Status.STATE_NORMAL) {
                return false;
            }
            int orientation = getContext().getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏模式不支持拖拽
                return false;
            }
            // Touches the helper reports as edge touches are refused.
            boolean isCaptureView = !DragZoomLayout.this.dragHelper.isEdgeTouched(12, pointerId);
            if (isCaptureView) {
                // Original bounds are recorded only on the first capture and capturedView is never
                // reset, so every restore returns to that first position.
                if (capturedView == null) {
                    capturedView = child;
                    //记住当前的位置和大小
                    left = capturedView.getLeft();
                    top = capturedView.getTop();
                    right = capturedView.getRight();
                    bottom = capturedView.getBottom();
                    originX = capturedView.getX();
                    originY = capturedView.getY();
                }
            }
            return isCaptureView;
        }

        @Override public void onViewPositionChanged(View changedView, int l, int t, int dx, int dy) {
            // Setting dragging here makes requestLayout defer; it is cleared on dismiss or when
            // the restore animation ends.
            dragged = true;
            dragging = true;
            if (dragListener != null) {
                dragListener.onDragStart();
            }
            //根据changedView被拖拽的百分比来做自动缩小
            if (changedView.getY() > 0) {
                //向下,百分比一直增加到阈值,缩放停止
                dragFraction = Math.abs(changedView.getY()) / getHeight();
                // The 0.6 cap keeps scale and background alpha at 40% or more: a 600 px pull in a
                // 1000 px layout gives fraction 0.6, scale 0.4 and alpha 102 at a max of 255.
                if (dragFraction > .6f) {
                    dragFraction = .6f;
                }
            } else {//向上不需要缩放
                dragFraction = 0;
            }
            int alpha = (int) ((1 - dragFraction) * maxBackgroundAlpha);
            setBackgroundAlpha(alpha);
            changedView.setScaleX(1 - dragFraction);
            changedView.setScaleY(1 - dragFraction);
            // dy times velocity is cast to int before it is subtracted from translationY, so a
            // small product such as 3 × 0.2 = 0.6 adds nothing.
            DragZoomLayout.this.dragHelper.computeVelocity();
            float velocity = DragZoomLayout.this.dragHelper.getVelocity();
            //需要在onViewPositionChanged重新设置位置
            changedView.setTranslationY(changedView.getTranslationY() - (int) (dy * velocity));
        }

        /**
         * Full width and height as drag ranges let the helper drag the child along both axes.
         */
        @Override public int getHorizontalDragRange(View child) {
            return DragZoomLayout.this.getWidth();
        }

        @Override public int getVerticalDragRange(View child) {
            return DragZoomLayout.this.getHeight();
        }

        @Override public boolean canDrag() {
            return true;
        }

        @Override public void onDragStateChanged(int state) {
            super.onDragStateChanged(state);
        }

        @Override public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // A release after no position change leaves everything as it is.
            if (!dragged) {
                return;
            }
            dragged=false;
            //判断是否需要关闭
            boolean isDismiss = false;
            // Dismissing needs a downward release past downDismissPercent of the height, or any
            // vertical fling once past 0.12; with the defaults a 150 px pull in a 1000 px layout
            // gives 0.15 and exits.
            float verticalDismissPercent = downDismissPercent;
            if (releasedChild.getY() > originY) {
                isDismiss = dragFraction > verticalDismissPercent;
                if (Math.abs(yvel) > 0 && dragFraction > .12f) {
                    isDismiss = true;
                }
            }
            // The exit starts from the child's current position, scale and faded alpha, not from
            // the full-screen state.
            if (isDismiss) {
                //退出
                transformTo(releasedChild.getX(),
                    releasedChild.getY(),
                    releasedChild.getLeft(),
                    releasedChild.getTop(),
                    (int) ((1 - dragFraction) * maxBackgroundAlpha),
                    1 - dragFraction);
                // No restore animation runs on this path, so dragging is cleared and any deferred
                // layout is replayed here.
                dragging = false;
                if (pendingLayout) {
                    pendingLayout = false;
                    superRequestLayout();
                }
            } else {
                //复原
                //当前透明度
                int alpha = (int) ((1 - dragFraction) * maxBackgroundAlpha);
                // Animates position, bounds, scale and background alpha back to the values
                // captured in tryCaptureView over 300 ms; the backgroundAlpha property goes
                // through setBackgroundAlpha, and DragZoomAnimatorListener clears dragging at the
                // end.
                AnimatorSet onDragOverAnimSet = new AnimatorSet();
                ObjectAnimator xAnim = ObjectAnimator.ofFloat(releasedChild, "X", releasedChild.getX(), originX);
                ObjectAnimator yAnim = ObjectAnimator.ofFloat(releasedChild, "Y", releasedChild.getY(), originY);
                ObjectAnimator leftAnim = ObjectAnimator.ofInt(releasedChild, "left", releasedChild.getLeft(), left);
                ObjectAnimator rightAnim = ObjectAnimator.ofInt(releasedChild, "right", releasedChild.getRight(), right);
                ObjectAnimator topAnim = ObjectAnimator.ofInt(releasedChild, "top", releasedChild.getTop(), top);
                ObjectAnimator bottomAnim = ObjectAnimator.ofInt(releasedChild, "bottom", releasedChild.getBottom(), bottom);
                ObjectAnimator alphaAnim = ObjectAnimator.ofInt(DragZoomLayout.this, "backgroundAlpha", alpha, maxBackgroundAlpha);
                ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(releasedChild, "ScaleX", 1 - dragFraction, 1);//还原动画
                ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(releasedChild, "ScaleY", 1 - dragFraction, 1);
                onDragOverAnimSet.playTogether(xAnim,yAnim,leftAnim,rightAnim,topAnim,bottomAnim,alphaAnim,scaleXAnim,scaleYAnim);
                onDragOverAnimSet.setDuration(300);
                onDragOverAnimSet.addListener(new DragZoomAnimatorListener(DragZoomLayout.this));
                onDragOverAnimSet.start();
            }
        }
    }

    /**
     * Reads density from the default display's metrics through the application context.
     */
    public static float getDensity(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getApplicationContext()
            .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
            .getMetrics(metrics);
        return metrics.density;
    }

    /**
     * onDragStart fires on every position change, not once per gesture; onDragEnd is called when
     * the restore animation ends.
     */
    public interface OnDragListener {

        void onDragEnd();

        void onDragStart();
    }
}
