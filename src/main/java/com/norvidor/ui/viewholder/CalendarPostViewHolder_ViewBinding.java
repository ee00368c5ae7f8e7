/*
 * Attaches CalendarPostViewHolder's cover field to its view by id and detaches it again.
 * ButterKnife.bind builds this class by name, and unbind may run only once.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;

public class CalendarPostViewHolder_ViewBinding implements Unbinder {
  private CalendarPostViewHolder target;

  public CalendarPostViewHolder_ViewBinding(CalendarPostViewHolder target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    CalendarPostViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above instead
    // of touching a released holder.
    this.target = null;

    target.cover = null;
  }
}
