/*
 * Binds the cover and description views of DiscoverTopContentViewHolder and clears them on unbind.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;

public class DiscoverTopContentViewHolder_ViewBinding implements Unbinder {
  private DiscoverTopContentViewHolder target;

  public DiscoverTopContentViewHolder_ViewBinding(DiscoverTopContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has an unexpected type.
    target.oneCover = Utils.findRequiredViewAsType(source, R.id.oneCover, "field 'oneCover'", SimpleDraweeView.class);
    target.oneDesc = Utils.findRequiredViewAsType(source, R.id.oneDesc, "field 'oneDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverTopContentViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneCover = null;
    target.oneDesc = null;
  }
}
