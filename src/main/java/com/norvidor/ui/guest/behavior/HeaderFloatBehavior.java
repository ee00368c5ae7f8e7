/*
 * Moves a floating child view up and down as the view with id scrolling_header collapses and
 * expands. layoutDependsOn picks that header as the dependency and keeps a weak reference to it.
 * Each time CoordinatorLayout reports that the header changed, onDependentViewChanged sets the
 * child's translation between two dimension offsets, in step with how far the header is still
 * expanded.
 */
package com.norvidor.ui.guest.behavior;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norvidor.R;

import java.lang.ref.WeakReference;

public class HeaderFloatBehavior extends CoordinatorLayout.Behavior<View> {

    private WeakReference<View> headerView;
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public HeaderFloatBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency != null && dependency.getId() == R.id.scrolling_header) {
            headerView = new WeakReference<>(dependency);
            return true;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        Resources r = getHeaderView().getResources();

        float height = dependency.getHeight() - r.getDimension(R.dimen.collapsed_header_height);
        // 1 while the header is fully expanded, 0 once it is collapsed
        float expandFraction = 1 - Math.abs(dependency.getTranslationY() / height);

        float collapsedOffset = r.getDimension(R.dimen.collapsed_float_offset_y);
        // A linear blend from collapsed_float_offset_y at fraction 0 to init_float_offset_y at
        // fraction 1. Say the header is 600 high, the collapsed height is 100 and the translation
        // is -250: height is 500 and the fraction is 0.5, so offsets of 40 and 400 give 40 + 360 ×
        // 0.5 = 220.
        float translation = collapsedOffset + (r.getDimension(R.dimen.init_float_offset_y) - collapsedOffset) * expandFraction;

        child.setTranslationY(translation);

        return true;
    }

    private View getHeaderView() {
        return headerView.get();
    }
}
