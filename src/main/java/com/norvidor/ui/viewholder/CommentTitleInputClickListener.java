/*
 * Sends the parent listener an "open_comment_input" event with a null argument, unlike the
 * per-comment input listener, which passes the comment.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

class CommentTitleInputClickListener implements View.OnClickListener {
  final CommentTitleViewHolder holder;

  CommentTitleInputClickListener(CommentTitleViewHolder holder) {
    this.holder = holder;
  }

  @Override public void onClick(View view) {
    if (this.holder.parentListener != null) {
      this.holder.parentListener.onEvent("open_comment_input", null);
    }
  }
}
