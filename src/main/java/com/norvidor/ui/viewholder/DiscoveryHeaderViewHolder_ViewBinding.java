/*
 * Binds the banner field of DiscoveryHeaderViewHolder to the view with id convenientBanner inside
 * the item view, and clears that field again on unbind.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.norvidor.R;

public class DiscoveryHeaderViewHolder_ViewBinding implements Unbinder {
  private DiscoveryHeaderViewHolder target;

  public DiscoveryHeaderViewHolder_ViewBinding(DiscoveryHeaderViewHolder target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    DiscoveryHeaderViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
