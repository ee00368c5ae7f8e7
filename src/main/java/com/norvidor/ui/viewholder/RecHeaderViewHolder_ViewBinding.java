/*
 * ButterKnife binding for RecHeaderViewHolder. It looks up the required convenientBanner view in
 * the header layout and clears it again on unbind.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.norvidor.R;

public class RecHeaderViewHolder_ViewBinding implements Unbinder {
  private RecHeaderViewHolder target;

  public RecHeaderViewHolder_ViewBinding(RecHeaderViewHolder target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    RecHeaderViewHolder target = this.target;
    // Unbinding twice throws. The target is released before its field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
