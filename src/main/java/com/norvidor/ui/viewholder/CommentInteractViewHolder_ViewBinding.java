/*
 * Binds the six views of a comment-interaction row to CommentInteractViewHolder's fields by id and
 * clears them on unbind.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;

public class CommentInteractViewHolder_ViewBinding implements Unbinder {
  private CommentInteractViewHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws an exception naming the field when the
   * id is absent from the row or the view is not of the expected type.
   */
  public CommentInteractViewHolder_ViewBinding(CommentInteractViewHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.commentFrom = Utils.findRequiredViewAsType(source, R.id.comment_from, "field 'commentFrom'", TextView.class);
    target.postCover = Utils.findRequiredViewAsType(source, R.id.post_cover, "field 'postCover'", SimpleDraweeView.class);
    target.postText = Utils.findRequiredViewAsType(source, R.id.post_text, "field 'postText'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentInteractViewHolder target = this.target;
    // Unbind works once: the target is nulled before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.avatar = null;
    target.userName = null;
    target.commentContent = null;
    target.commentFrom = null;
    target.postCover = null;
    target.postText = null;
  }
}
