/*
 * Fills the three view fields of EmptyViewHolder from the row's view tree and nulls them on
 * unbind; each lookup throws if its id is absent, so the layout must contain all three.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;

public class EmptyViewHolder_ViewBinding implements Unbinder {
  private EmptyViewHolder target;

  public EmptyViewHolder_ViewBinding(EmptyViewHolder target, View source) {
    this.target = target;

    // emptyViewLayout stays a plain View because only padding is set on it, so no type check is
    // requested.
    target.emptyViewLayout = Utils.findRequiredView(source, R.id.empty_view_layout, "field 'emptyViewLayout'");
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTv'", TextView.class);
    target.operationBtn = Utils.findRequiredViewAsType(source, R.id.operationBtn, "field 'operationBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyViewLayout = null;
    target.descriptionTv = null;
    target.operationBtn = null;
  }
}
