/*
 * Handles the result of a comment delete request started by SubCommentHolder. A success posts a
 * delete event carrying the comment id through CommentViewModel. An error shows the throwable's
 * message as a toast and posts a failure event.
 */
package com.norvidor.ui.viewholder.comment;

import b.m.f.util.ToastUtils;
import app.community.viewmodel.CommentViewModel;

import com.norvidor.event.OperateCommentEvent;

import rx.Subscriber;

class DeleteCommentCallback extends Subscriber<Void> {

  final SubCommentHolder holder;
  final long commentId;


  DeleteCommentCallback(final SubCommentHolder holder, final long commentId) {
    this.holder = holder;
    this.commentId = commentId;
  }

  @Override public void onCompleted() {
  }

  /**
   * The failure event is built from the constant 1, not from commentId, so listeners get the same
   * failure event whichever comment failed.
   */
  @Override public void onError(final Throwable throwable) {
    ToastUtils.showToast(throwable.getMessage());
    CommentViewModel.postCommentEvent(OperateCommentEvent.createFailedEvent(1));
  }

  /**
   * A delete event is posted for each emitted item. onCompleted does nothing, so a request that
   * completes without emitting posts no event at all.
   */
  @Override public void onNext(final Void data) {
    CommentViewModel.postCommentEvent(OperateCommentEvent.createDeleteEvent(commentId));
  }
}
