/*
 * Assigns the TextView with id ffff in the given root to FlowVideoFragment.ffff, and nulls it in
 * unbind.
 */
package com.norvidor.ui.flow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;

public class FlowVideoFragment_ViewBinding implements Unbinder {
  private FlowVideoFragment target;

  public FlowVideoFragment_ViewBinding(FlowVideoFragment target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a TextView.
    target.ffff = Utils.findRequiredViewAsType(source, R.id.ffff, "field 'ffff'", TextView.class);
  }

  @Override
  public void unbind() {
    FlowVideoFragment target = this.target;
    // unbind may run only once; the nulled target makes a repeat call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ffff = null;
  }
}
