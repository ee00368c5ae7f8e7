/*
 * Sends the parent listener an "open_comment_input" event with this comment bean as its argument.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.bean.CommentBean;

class CommentStretchInputClickListener implements View.OnClickListener {
  final CommentStretchViewHolder holder;
  final CommentBean bean;

  CommentStretchInputClickListener(CommentStretchViewHolder holder, CommentBean bean) {
    this.holder = holder;
    this.bean = bean;
  }

  @Override public void onClick(View v) {
    // When no parent listener is attached, the click does nothing.
    if (holder.parentListener != null) {
      holder.parentListener.onEvent("open_comment_input", bean);
    }
  }
}
