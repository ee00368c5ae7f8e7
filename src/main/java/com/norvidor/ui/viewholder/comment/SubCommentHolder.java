/*
 * Gives a view-attached holder a way to delete a comment. The request from its CommentApi is
 * subscribed to by a DeleteCommentCallback, which posts the outcome as a comment event.
 */
package com.norvidor.ui.viewholder.comment;

import android.view.View;

import app.network.api.CommentApi;

import com.norvidor.base.ViewAttachListener;

public class SubCommentHolder extends ViewAttachListener {

  /**
   * One CommentApi per holder, created with the holder and reused for every delete.
   */
  CommentApi commentApi = new CommentApi();

  public SubCommentHolder(final View itemView) {
    super(itemView);
  }

  public void deleteComment(final long commentId) {
    commentApi.deleteComment(commentId).subscribe(new DeleteCommentCallback(this, commentId));
  }

}
