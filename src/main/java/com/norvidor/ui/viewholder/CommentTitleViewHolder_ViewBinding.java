/*
 * Binds the self-avatar and hint views of CommentTitleViewHolder by id and clears them on unbind.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;

public class CommentTitleViewHolder_ViewBinding implements Unbinder {
  private CommentTitleViewHolder target;

  public CommentTitleViewHolder_ViewBinding(CommentTitleViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type.
    target.selfAvatar = Utils.findRequiredViewAsType(source, R.id.selfavatar, "field 'selfAvatar'", SimpleDraweeView.class);
    target.commentPublishHint = Utils.findRequiredViewAsType(source, R.id.comment_hint, "field 'commentPublishHint'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentTitleViewHolder target = this.target;
    // Unbind may run only once, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selfAvatar = null;
    target.commentPublishHint = null;
  }
}
