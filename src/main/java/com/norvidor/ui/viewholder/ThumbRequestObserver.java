package com.norvidor.ui.viewholder;

import com.norvidor.base.ResultCallback;

/**
 * Hands the thumb request's result to the callback passed along by the holder.
 */
class ThumbRequestObserver extends h.o<Integer> {
  final CommentStretchViewHolder holder;
  final ResultCallback callback;

  ThumbRequestObserver(CommentStretchViewHolder holder, ResultCallback callback) {
    super();
    this.holder = holder;
    this.callback = callback;
  }

  // Delivers the thumb state returned by the request
  @Override public void b(Integer s) {
    ResultCallback callback = this.callback;
    // With no callback, the result is dropped without an error.
    if (callback != null) {
      callback.onResult(s);
    }
  }

  @Override public void a() {

  }

  @Override public void a(Throwable e) {
  }
}
