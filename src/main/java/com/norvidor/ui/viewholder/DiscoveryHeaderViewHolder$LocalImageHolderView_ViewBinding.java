/*
 * Binds the banner image of a DiscoveryHeaderViewHolder page holder and clears it on unbind. The $
 * in the class name matches the nested class's binary name, which is the name ButterKnife.bind
 * uses to find this binding.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;

public class DiscoveryHeaderViewHolder$LocalImageHolderView_ViewBinding implements Unbinder {
  private DiscoveryHeaderViewHolder.LocalImageHolderView target;

  public DiscoveryHeaderViewHolder$LocalImageHolderView_ViewBinding(
      DiscoveryHeaderViewHolder.LocalImageHolderView target, View source) {
    this.target = target;

    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'simpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    DiscoveryHeaderViewHolder.LocalImageHolderView target = this.target;
    // Unbind runs once; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleDraweeView = null;
  }
}
