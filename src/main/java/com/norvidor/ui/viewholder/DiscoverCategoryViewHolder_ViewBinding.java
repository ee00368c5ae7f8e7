/*
 * Binds the ConvenientGridList field of DiscoverCategoryViewHolder and clears it on unbind.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.norvidor.widget.convenientlist.ConvenientGridList;

public class DiscoverCategoryViewHolder_ViewBinding implements Unbinder {
  private DiscoverCategoryViewHolder target;

  public DiscoverCategoryViewHolder_ViewBinding(DiscoverCategoryViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks the grid id or the view there is not a ConvenientGridList.
    target.convenientGridList = Utils.findRequiredViewAsType(source, R.id.convenientGridList, "field 'convenientGridList'", ConvenientGridList.class);
  }

  @Override
  public void unbind() {
    DiscoverCategoryViewHolder target = this.target;
    // Target is cleared first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientGridList = null;
  }
}
