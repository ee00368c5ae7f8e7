/*
 * Fills the splash activity's ad container from the layout by id and clears it again on unbind.
 */
package com.norvidor.ui.splash;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // The target is nulled before the field is cleared, so a second unbind throws instead of
    // running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
  }
}
