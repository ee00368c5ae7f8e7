/*
 * Assigns the toolbar and viewPager views from the given root to UserPostListActivity's fields,
 * and nulls them in unbind.
 */
package com.norvidor.ui.guest;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class UserPostListActivity_ViewBinding implements Unbinder {
  private UserPostListActivity target;

  public UserPostListActivity_ViewBinding(UserPostListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another type; the quoted text names the
    // field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserPostListActivity target = this.target;
    // unbind may run only once: target is nulled first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mViewPager = null;
  }
}
