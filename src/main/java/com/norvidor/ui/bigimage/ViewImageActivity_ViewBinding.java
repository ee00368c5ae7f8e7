/*
 * Binds the pager, the index text and the root container of ViewImageActivity by id and sets them
 * to null on unbind; a repeated unbind throws.
 */
package com.norvidor.ui.bigimage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.norvidor.ui.bigimage.widget.PhotoViewPager;

/**
 * 图片试图
 *
 */
public class ViewImageActivity_ViewBinding implements Unbinder {
  private ViewImageActivity target;

  public ViewImageActivity_ViewBinding(ViewImageActivity target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or the view has another type, so the content layout
    // must provide all three.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", PhotoViewPager.class);
    target.viewIndex = Utils.findRequiredViewAsType(source, R.id.view_index, "field 'viewIndex'", TextView.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ViewImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viewIndex = null;
    target.rootContainer = null;
  }
}
