/*
 * Sends the parent listener a "more_second_comment" event whose argument is this comment's id.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.bean.CommentBean;

class MoreSecondCommentClickListener implements View.OnClickListener {

  final CommentStretchViewHolder holder;
  final CommentBean comment;

  MoreSecondCommentClickListener(CommentStretchViewHolder holder, CommentBean comment) {
    this.holder = holder;
    this.comment = comment;
  }

  @Override public void onClick(View view) {
    // When no parent listener is attached, the click does nothing.
    if (this.holder.parentListener != null) {
      this.holder.parentListener.onEvent("more_second_comment", comment.getId());
    }
  }
}
