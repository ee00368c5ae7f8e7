/*
 * Positions a floating child view vertically according to how far the view with id
 * scrolling_header has been moved up. layoutDependsOn keeps that header in a weak reference and
 * declares the dependency, so CoordinatorLayout calls onDependentViewChanged each time the header
 * moves. That method then blends the child's translationY between two dimension resources.
 */
package com.norvidor.ui.topic.behavior;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norvidor.R;

import java.lang.ref.WeakReference;

public class HeaderFloatBehavior extends CoordinatorLayout.Behavior<View> {

    private ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    private WeakReference<View> headerRef;

    public HeaderFloatBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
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
     * Resources come from the header stored by layoutDependsOn, so this assumes that method has
     * already matched a header. fraction is 1 when the header is not translated and 0 when it has
     * moved up by its height minus the collapsed height. For example, a 300 header with a 100
     * collapsed height at translationY -100 gives translation 0.5 and fraction 0.5, so the child
     * sits halfway between the collapsed and initial offsets.
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        Resources resources = getHeader().getResources();

        float height = resources.getDimension(R.dimen.collapsed_header_height);
        float totalHeight = dependency.getHeight() - height;
        float translation = Math.abs(dependency.getTranslationY() / totalHeight);
        float fraction = 1 - translation;

        float collapsedOffset = resources.getDimension(R.dimen.collapsed_float_offset_y);
        float initOffset = resources.getDimension(R.dimen.init_float_offset_y);
        float offsetY = collapsedOffset + (initOffset - collapsedOffset) * fraction;
        child.setTranslationY(offsetY);

        return true;
    }

    private View getHeader() {
        return headerRef.get();
    }
}
