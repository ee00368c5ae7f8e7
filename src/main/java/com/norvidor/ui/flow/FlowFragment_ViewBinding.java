/*
 * Connects FlowFragment.mViewPager to the view with id viewPager in the given root, and clears
 * that field again in unbind.
 */
package com.norvidor.ui.flow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class FlowFragment_ViewBinding implements Unbinder {
  private FlowFragment target;

  public FlowFragment_ViewBinding(FlowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an UltraViewPager; the
    // quoted text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", UltraViewPager.class);
  }

  @Override
  public void unbind() {
    FlowFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
