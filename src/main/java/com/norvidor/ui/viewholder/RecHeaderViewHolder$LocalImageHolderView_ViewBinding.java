/*
 * ButterKnife binding for a banner page holder. It finds the banner_image view in the page layout,
 * stores it as simpleDraweeView, and clears it again on unbind.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;

public class RecHeaderViewHolder$LocalImageHolderView_ViewBinding implements Unbinder {
  private RecHeaderViewHolder.LocalImageHolderView target;

  public RecHeaderViewHolder$LocalImageHolderView_ViewBinding(RecHeaderViewHolder.LocalImageHolderView target, View source) {
    this.target = target;

    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'simpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    RecHeaderViewHolder.LocalImageHolderView target = this.target;
    // Calling unbind twice throws. The target reference is dropped before the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleDraweeView = null;
  }
}
