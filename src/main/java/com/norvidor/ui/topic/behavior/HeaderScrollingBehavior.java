/*
 * Drives a collapsing header and the LinearLayout content below it from nested-scroll events.
 * layoutDependsOn captures the header with id scrolling_header, and onDependentViewChanged keeps
 * the content pinned to the header's bottom edge while fading the header near full collapse.
 * Pre-scroll moves the header up before the list scrolls, and unconsumed scroll at the list top
 * moves it back down. A fling between the two ends starts a Scroller animation that ScrollRunnable
 * steps through the shared handler, scroller, collapsed and scrolling fields. The header's
 * translationY runs from 0 (expanded) down to minus its height plus the collapsed height.
 */
package com.norvidor.ui.topic.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norvidor.R;

import java.lang.ref.WeakReference;

public class HeaderScrollingBehavior extends CoordinatorLayout.Behavior<LinearLayout> {

    private WeakReference<View> headerRef;

    /**
     * These four fields are package-private so that ScrollRunnable can drive the animation and
     * record its end state.
     */
    Handler handler;
    Scroller scroller;
    boolean collapsed = false;
    boolean scrolling = false;
    /**
     * One runnable instance is reused for every fling; it reposts itself each frame until the
     * Scroller finishes.
     */
    private Runnable scrollRunnable = new ScrollRunnable(this);

    public HeaderScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        handler = new Handler();
    }

    /**
     * Needs the header captured by layoutDependsOn before it is called.
     */
    private float getCollapsedHeight() {
        return getHeader().getResources().getDimension(R.dimen.collapsed_header_height);
    }

    /**
     * alpha stays 1 until the header has moved up past baseline, then falls linearly over
     * headerAlphaHeight. For example, header 300, alpha height 40 and collapsed 100 give baseline
     * 160, so translation 180 gives alpha 1 - 20/40 = 0.5, and full collapse at 200 gives 0. The
     * child is moved to the header's bottom edge: 300 + (-180) = 120.
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, LinearLayout child, View dependency) {
        Resources resources = getHeader().getResources();

        float translation = Math.abs(dependency.getTranslationY());
        float headerAlphaHeight = resources.getDimension(R.dimen.collapsed_header_alpha_height);
        float baseline = dependency.getHeight()
                - headerAlphaHeight
                - resources.getDimension(R.dimen.collapsed_header_height);

        float alpha;
        if (translation > baseline) {
            alpha = 1 - (translation - baseline) / headerAlphaHeight;
        } else {
            alpha = 1f;
        }

        child.setTranslationY(dependency.getHeight() + dependency.getTranslationY());
        Log.d("sdfsaefs", "onDependentViewChanged: " + alpha);
        dependency.setAlpha(alpha);
        return true;
    }

    /**
     * Storing the matched header here is what lets getHeader work in every other callback; views
     * with any other id are ignored.
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, LinearLayout child, View dependency) {
        if (dependency == null) {
            return false;
        }

        if (dependency.getId() == R.id.scrolling_header) {
            headerRef = new WeakReference<>(dependency);
            return true;
        }

        return false;
    }

    /**
     * A MATCH_PARENT child is laid out shorter than the parent by the collapsed header height.
     * Once the header collapses to that height and the child sits just below it, the child fills
     * the remaining space exactly. Other heights use the default layout.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, LinearLayout child, int layoutDirection) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

        if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            child.layout(0, 0, parent.getWidth(), (int) (parent.getHeight() - getCollapsedHeight()));
            return true;
        }

        return super.onLayoutChild(parent, child, layoutDirection);
    }

    final View getHeader() {
        return headerRef.get();
    }

    /**
     * Aborting a running fling lets a new touch take over the header at once, rather than fighting
     * the animation.
     */
    @Override
    public void onNestedScrollAccepted(CoordinatorLayout parent, LinearLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        scroller.abortAnimation();
        scrolling = false;
        super.onNestedScrollAccepted(parent, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, LinearLayout child, View target, int dx, int dy, int[] consumed) {
        // 向上滑动不消费
        if (dy < 0) {
            return;
        }

        // The header moves up by the whole dy while it stays above the collapsed limit; a step
        // that would pass the limit is clamped to it and consumes only the distance moved.
        View header = getHeader();
        // Example: header 300 and collapsed 100 give limit -200. At translation -150 with dy 80,
        // offset -230 is past the limit, so 50 is consumed and the header stops at -200. Once the
        // header is at the limit nothing is consumed, and the list scrolls itself.
        float limit = -(header.getHeight() - getCollapsedHeight());
        float offset = header.getTranslationY() - dy;
        if (offset > limit) {
            header.setTranslationY(offset);
            consumed[1] = dy;
        } else if (header.getTranslationY() > limit) {
            consumed[1] = (int) (header.getTranslationY() - limit);
            header.setTranslationY(limit);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout parent, LinearLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // 向下滑动不消费
        if (dyUnconsumed > 0) {
            return;
        }

        // Negative dyUnconsumed means the list is at its top; the header moves down but never
        // past 0, so an overshooting step is clamped to 0.
        View header = getHeader();
        float offset = header.getTranslationY() - dyUnconsumed;
        header.setTranslationY(Math.min(offset, 0));
    }

    /**
     * The fling is consumed only when fling() starts an animation; a false result lets the list
     * fling normally.
     */
    @Override
    public boolean onNestedPreFling(CoordinatorLayout parent, LinearLayout child, View target, float velocityX, float velocityY) {
        return fling(velocityY);
    }

    /**
     * Does nothing when the header rests at either end. A fast fling (speed over 800) chooses its
     * direction by sign, and zero or negative velocity expands. Duration is 1,000,000 / |velocity|
     * ms: velocity 2000 gives 500 ms, and a slow fling, forced to 800, gives 1250 ms.
     */
    private boolean fling(float velocity) {
        View header = getHeader();
        float current = header.getTranslationY();
        float collapsedOffset = -(header.getHeight() - getCollapsedHeight());

        if (current == 0 || current == collapsedOffset) {
            return false;
        }

        boolean expand;
        if (Math.abs(velocity) > 800) {
            expand = velocity <= 0;
        } else {
            // slow fling: snap to the nearer end at a fixed speed
            velocity = 800;
            // Example: current -50 and collapsedOffset -200 give distances 50 and 150, so the
            // header expands.
            expand = Math.abs(current) < Math.abs(current - collapsedOffset);
        }

        float target = expand ? 0 : collapsedOffset;
        scroller.startScroll(
                0,
                (int) current,
                0,
                (int) (target - current),
                (int) (1_000_000f / Math.abs(velocity)));
        handler.post(scrollRunnable);
        scrolling = true;

        return true;
    }

    /**
     * Because only vertical nested scrolls are accepted, horizontal ones never reach the
     * pre-scroll, scroll or fling handlers.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, LinearLayout child, View directTargetChild, View target, int axes) {
        // 2 is the vertical scroll axis
        return (axes & 2) != 0;
    }

    /**
     * Nothing happens when a nested scroll ends without a fling, so the header stays wherever the
     * drag left it.
     */
    @Override
    public void onStopNestedScroll(CoordinatorLayout parent, LinearLayout child, View target) {
    }
}
