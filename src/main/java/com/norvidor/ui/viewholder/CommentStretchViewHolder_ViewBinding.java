/*
 * Connects the nine views of a comment row to CommentStretchViewHolder's fields and releases them
 * on unbind.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;

public class CommentStretchViewHolder_ViewBinding implements Unbinder {
  private CommentStretchViewHolder target;

  /**
   * A missing id throws during construction, so the inflated layout must contain every one of
   * these views.
   */
  public CommentStretchViewHolder_ViewBinding(CommentStretchViewHolder target, View source) {
    this.target = target;

    target.commentUsername = Utils.findRequiredViewAsType(source, R.id.comment_username, "field 'commentUsername'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.commentAvatar = Utils.findRequiredViewAsType(source, R.id.comment_avatar, "field 'commentAvatar'", SimpleDraweeView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    // The last four views use findRequiredView, which checks only that the view is present and not
    // its type.
    target.levelblank = Utils.findRequiredView(source, R.id.level_blank, "field 'levelblank'");
    target.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
    target.more = Utils.findRequiredView(source, R.id.more, "field 'more'");
    target.mainContentLayout = Utils.findRequiredView(source, R.id.main_content_layout, "field 'mainContentLayout'");
  }

  @Override
  public void unbind() {
    CommentStretchViewHolder target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.commentUsername = null;
    target.commentContent = null;
    target.commentAvatar = null;
    target.time = null;
    target.thumb = null;
    target.levelblank = null;
    target.divideLine = null;
    target.more = null;
    target.mainContentLayout = null;
  }
}
