/*
 * Ties a LinearLayout content view to the view with id scrolling_header. Nested scrolls that move
 * toward the end of the content first slide the header up by translation until only its collapsed
 * height shows, fading it near that end. The content is always kept right under the header's
 * visible bottom edge. Downward scroll left over by the content expands the header again. A fling
 * that starts while the header is between its two rest positions is taken over and animated to one
 * of them. The Scroller, Handler, isFlinging and isHeaderCollapsed are shared with
 * HeaderScrollRunnable, which steps that animation.
 */
package com.norvidor.ui.guest.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norvidor.R;

import java.lang.ref.WeakReference;

public class HeaderScrollingBehavior extends CoordinatorLayout.Behavior<LinearLayout> {

    private WeakReference<View> headerRef;
    /**
     * Set by HeaderScrollRunnable when an animation ends: true when the header's translation is
     * not 0.
     */
    boolean isHeaderCollapsed = false;
    /**
     * True from fling() until the animation ends or a new nested scroll is accepted.
     */
    boolean isFlinging = false;
    /**
     * The Scroller and the Handler are read by HeaderScrollRunnable, which drives each animation
     * frame.
     */
    Scroller scroller;
    Handler handler;
    private Runnable scrollRunnable = new HeaderScrollRunnable(this);

    public HeaderScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        handler = new Handler();
    }

    private float getCollapsedHeight() {
        Resources r = getHeaderView().getResources();
        return r.getDimension(R.dimen.collapsed_header_height);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, LinearLayout child, View dependency) {
        Resources r = getHeaderView().getResources();
        float translationY = Math.abs(dependency.getTranslationY());
        float collapsedAlphaHeight = r.getDimension(R.dimen.collapsed_header_alpha_height);
        // The translation at which fading starts, collapsed_header_alpha_height before full
        // collapse. With a header of 600, a collapsed height of 100 and an alpha height of 50,
        // fading starts at 450. Alpha goes from 1 to 0.5 at 475 and to 0 at 500, the full
        // collapse.
        float collapsedStartTransY = dependency.getHeight() - collapsedAlphaHeight - r.getDimension(R.dimen.collapsed_header_height);

        float alpha = 1;
        if (translationY > collapsedStartTransY) {
            alpha = 1 - ((translationY - collapsedStartTransY) / collapsedAlphaHeight);
        }
        // Keeps the child's top on the header's visible bottom edge: a header of 600 at
        // translation -200 puts the child at 400.
        child.setTranslationY(dependency.getHeight() + dependency.getTranslationY());
        dependency.setAlpha(alpha);
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, LinearLayout child, View dependency) {
        if (dependency != null && dependency.getId() == R.id.scrolling_header) {
            headerRef = new WeakReference<>(dependency);
            return true;
        }
        return false;
    }

    final View getHeaderView() {
        return headerRef.get();
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, LinearLayout child, int layoutDirection) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // A MATCH_PARENT child is made shorter by the collapsed header height. At full collapse
        // the child sits collapsed_header_height down, so its bottom then meets the parent's
        // bottom. Any other height uses the default layout.
        if (params.height == CoordinatorLayout.LayoutParams.MATCH_PARENT) {
            int childHeight = (int) (parent.getHeight() - getCollapsedHeight());
            child.layout(0, 0, parent.getWidth(), childHeight);
            return true;
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, LinearLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        // Aborting the Scroller makes the next HeaderScrollRunnable run take its finishing branch,
        // so a new touch during an animation hands the header back to the drag.
        scroller.abortAnimation();
        isFlinging = false;
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, LinearLayout child, View target, int dx, int dy, int[] consumed) {
        // Negative dy is left to the content; the header only expands in onNestedScroll, from the
        // scroll the content did not use.
        if (dy < 0) {
            return;
        }
        View headerView = getHeaderView();
        float newTransY = headerView.getTranslationY() - dy;
        // The collapse position as a negative translation: a header of 600 with a collapsed height
        // of 100 gives -500.
        float collapse = -(headerView.getHeight() - getCollapsedHeight());
        // The whole dy is consumed only while the new position stays above collapse. A step that
        // would reach or pass collapse stops at collapse, and the rest goes to the child.
        if (newTransY > collapse) {
            headerView.setTranslationY(newTransY);
            consumed[1] = dy;
        } else {
            // Example: translation -450, collapse -500, dy 80. Only 50 is consumed, the header
            // stops at -500 and the content receives the other 30.
            consumed[1] = (int) (headerView.getTranslationY() - collapse);
            headerView.setTranslationY(collapse);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, LinearLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Only negative leftover dy, the part the content could not scroll toward its start,
        // expands the header; the result is clamped at 0, fully expanded.
        if (dyUnconsumed > 0) {
            return;
        }
        View headerView = getHeaderView();
        float newTransY = headerView.getTranslationY() - dyUnconsumed;
        if (newTransY < 0) {
            headerView.setTranslationY(newTransY);
        } else {
            headerView.setTranslationY(0);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, LinearLayout child, View target) {

    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, LinearLayout child, View target, float velocityX, float velocityY) {
        // Returning true consumes the fling, so the content does not fling as well.
        return fling(velocityY);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, LinearLayout child, View directTargetChild, View target, int axes) {
        // Only vertical nested scrolls are accepted; any other axis gets none of the nested scroll
        // callbacks here.
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    private boolean fling(float velocity) {
        View headerView = getHeaderView();
        float currTransY = headerView.getTranslationY();
        float collapseTransY = -(headerView.getHeight() - getCollapsedHeight());
        // At either rest position the fling is declined and the content flings normally.
        if (currTransY == 0 || currTransY == collapseTransY) {
            return false;
        }

        boolean isCollapse = false;
        // Above 800 in magnitude, the sign picks the target: positive collapses and negative
        // expands. A slower fling goes to the nearer rest position at velocity 800, and a tie
        // collapses. For example, at -100 with collapse at -500 the header expands.
        if (Math.abs(velocity) > 800) {
            isCollapse = velocity > 0;
        } else {
            float currDistance = Math.abs(currTransY);
            if (currDistance < Math.abs(currTransY - collapseTransY)) {
                isCollapse = false;
                velocity = 800;
            } else {
                isCollapse = true;
                velocity = 800;
            }
        }

        float targetTransY = isCollapse ? collapseTransY : 0;

        // The duration in ms is 1000000 / |velocity|: 800 gives 1250 and 2000 gives 500.
        scroller.startScroll(0, (int) currTransY, 0, (int) (targetTransY - currTransY), (int) (1000000 / Math.abs(velocity)));
        handler.post(scrollRunnable);
        isFlinging = true;
        return true;
    }

}
