/*
 * Sends a thumb toggle for a post: it inverts the current state and hands the result to a
 * PostThumbCallback, together with the new state and the old count.
 */
package com.norvidor.ui.viewholder.comment;

import android.view.View;

import app.network.api.PostApi;

import com.norvidor.base.ViewAttachListener;

public class PostThumbApi extends ViewAttachListener {

  public PostThumbApi(final View itemView) {
    super(itemView);
  }

  /**
   * A thumbState of 0 becomes method 1, and any other value becomes 0. For example, thumb(7, 0, 3)
   * sends method 1, and the callback later reports count 4.
   */
  public void thumb(long postId,int thumbState, final int count) {

    // Flip the current thumb state before sending it
    int method = thumbState == 0 ? 1 : 0;

    new PostApi().updatePostThumb(postId,method).subscribe(new PostThumbCallback(this, postId, method, count));

  }
}
