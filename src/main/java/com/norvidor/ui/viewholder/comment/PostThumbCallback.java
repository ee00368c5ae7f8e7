/*
 * Turns a successful thumb update into a PostThumbEvent holding the post id, the state that was
 * sent and the adjusted count, posted through PostThumbViewModel. Errors and completion are
 * ignored, so a failed request leaves listeners unaware.
 */
package com.norvidor.ui.viewholder.comment;

import app.community.viewmodel.PostThumbViewModel;

import com.norvidor.event.PostThumbEvent;

import rx.Observer;

class PostThumbCallback implements Observer<Integer> {

  final PostThumbApi holder;
  final long postId;
  final int thumbState;
  final int count;

  PostThumbCallback(final PostThumbApi holder, final long postId, final int thumbState, final int count) {
    this.holder = holder;
    this.postId = postId;
    this.thumbState = thumbState;
    this.count = count;
  }

  @Override public void onError(final Throwable throwable) {

  }

  @Override public void onNext(final Integer ok) {

    // State 1 adds one to the count and every other state subtracts one. For example, count 5 with
    // state 0 reports 4. The Integer emitted by the request is not read.
    int offset = thumbState == 1 ? 1 : -1;

    PostThumbViewModel.postThumbEvent(new PostThumbEvent(postId, thumbState, count + offset));
  }

  @Override public void onCompleted() {

  }
}
