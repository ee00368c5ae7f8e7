/*
 * RxJava 1 subscriber for a thumb request; it hands each emitted thumb state to the ResultCallback
 * it was built with.
 */
package com.norvidor.ui.viewholder;

import com.norvidor.base.ResultCallback;

class ThumbRequestObserver extends rx.Subscriber<Integer> {
  final CommentStretchViewHolder holder;
  final ResultCallback callback;

  ThumbRequestObserver(CommentStretchViewHolder holder, ResultCallback callback) {
    super();
    this.holder = holder;
    this.callback = callback;
  }

  // Delivers the thumb state returned by the request
  @Override public void onNext(Integer s) {
    ResultCallback callback = this.callback;
    // With a null callback, the emitted state is dropped.
    if (callback != null) {
      callback.onValue(s);
    }
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
  }
}
