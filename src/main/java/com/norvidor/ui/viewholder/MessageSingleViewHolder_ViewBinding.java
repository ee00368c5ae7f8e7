/*
 * Assigns the avatar, title, content and time views of MessageSingleViewHolder from the row by id,
 * each checked against its widget type, and nulls them on unbind.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;

public class MessageSingleViewHolder_ViewBinding implements Unbinder {
  private MessageSingleViewHolder target;

  public MessageSingleViewHolder_ViewBinding(MessageSingleViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws with the quoted field description if the id is
    // missing or the view has another type.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.ct = Utils.findRequiredViewAsType(source, R.id.ct, "field 'ct'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageSingleViewHolder target = this.target;
    // Unbinding twice throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.title = null;
    target.content = null;
    target.ct = null;
  }
}
