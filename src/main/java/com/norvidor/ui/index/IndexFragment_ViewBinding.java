/*
 * Assigns IndexFragment's mTabLayout and mViewPager from the ids tabLayout and viewPager during
 * ButterKnife.bind, and clears them in unbind().
 */
package com.norvidor.ui.index;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvidor.R;

public class IndexFragment_ViewBinding implements Unbinder {
    private IndexFragment target;

    public IndexFragment_ViewBinding(IndexFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or holds another view type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        IndexFragment target = this.target;
        // Calling unbind() twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
