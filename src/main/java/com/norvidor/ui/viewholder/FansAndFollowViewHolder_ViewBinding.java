/*
 * Connects the avatar, username and follow-toggle fields of FansAndFollowViewHolder to views found
 * by id in the row, checking the type of each, and nulls all three on unbind.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;

public class FansAndFollowViewHolder_ViewBinding implements Unbinder {
  private FansAndFollowViewHolder target;

  public FansAndFollowViewHolder_ViewBinding(FansAndFollowViewHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userFollow = Utils.findRequiredViewAsType(source, R.id.user_follow, "field 'userFollow'", TextView.class);
  }

  @Override
  public void unbind() {
    FansAndFollowViewHolder target = this.target;
    // target is cleared before the fields, and a repeated unbind throws IllegalStateException
    // because this check then sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.username = null;
    target.userFollow = null;
  }
}
