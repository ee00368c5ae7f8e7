/*
 * Fills the five view fields of a ToolbarWrapperView from the inflated layout by resource id, and
 * clears them again on unbind. findRequiredViewAsType throws, naming the field, when an id is
 * missing or its view has the wrong type, so the layout must contain all five views. unbind can
 * succeed only once per binding.
 */
package com.norvidor.widget.toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;

public class ToolbarWrapperView_ViewBinding implements Unbinder {
  private ToolbarWrapperView target;

  public ToolbarWrapperView_ViewBinding(ToolbarWrapperView target, View source) {
    this.target = target;

    target.toolbarBackIv = Utils.findRequiredViewAsType(source, R.id.toolbar_back_iv, "field 'toolbarBackIv'", ImageView.class);
    target.toolbarBackTv = Utils.findRequiredViewAsType(source, R.id.toolbar_back_tv, "field 'toolbarBackTv'", TextView.class);
    target.toolbarNextIv = Utils.findRequiredViewAsType(source, R.id.toolbar_next_iv, "field 'toolbarNextIv'", ImageView.class);
    target.toolbarNextTv = Utils.findRequiredViewAsType(source, R.id.toolbar_next_tv, "field 'toolbarNextTv'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ToolbarWrapperView target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarBackTv = null;
    target.toolbarNextIv = null;
    target.toolbarNextTv = null;
    target.toolbarTitle = null;
  }
}
