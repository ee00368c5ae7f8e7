/*
 * Toggles a comment's thumb through the holder. It sends the comment id and the current thumb
 * state, and ThumbStateCallback writes the returned state back.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.bean.CommentBean;

class CommentThumbClickListener implements View.OnClickListener {
  final CommentStretchViewHolder holder;
  final CommentBean comment;

  CommentThumbClickListener(CommentStretchViewHolder holder, CommentBean comment) {
    this.holder = holder;
    this.comment = comment;
  }

  @Override public void onClick(View v) {
    // getIsThumb is read at click time, so it reflects any state that ThumbStateCallback stored
    // earlier.
    holder.requestThumb(comment.getId(), comment.getIsThumb(), new ThumbStateCallback(this));
  }
}
