/*
 * Receives a comment's new thumb state and applies it first to the comment model and then to the
 * holder's display.
 */
package com.norvidor.ui.viewholder;

import com.norvidor.base.ResultCallback;

class ThumbStateCallback implements ResultCallback<Integer> {
  final CommentThumbClickListener parent;

  ThumbStateCallback(CommentThumbClickListener parent) {
    this.parent = parent;
  }

  @Override public void onValue(Integer result) {
    // The state is stored on the comment so that the next click sends the updated state to
    // requestThumb.
    this.parent.comment.setIsThumb(result);
    this.parent.holder.updateThumbState(result);
  }

  @Override public void onMessage(String msg) {
  }
}
