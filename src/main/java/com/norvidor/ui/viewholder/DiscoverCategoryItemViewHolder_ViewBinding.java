/*
 * Binds the cover and desc views of DiscoverCategoryItemViewHolder and clears them on unbind.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;

public class DiscoverCategoryItemViewHolder_ViewBinding implements Unbinder {
  private DiscoverCategoryItemViewHolder target;

  public DiscoverCategoryItemViewHolder_ViewBinding(DiscoverCategoryItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the cell layout or the view is of the wrong
    // type.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", SimpleDraweeView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverCategoryItemViewHolder target = this.target;
    // Unbind runs only once; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.desc = null;
  }
}
