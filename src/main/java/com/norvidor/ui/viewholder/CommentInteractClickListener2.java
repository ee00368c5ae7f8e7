/*
 * Opens the post detail screen for a launch comment's post, with that comment marked as the
 * selected one.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.json.CommentInteractJson;
import com.norvidor.ui.detail.ActivityPostDetail;

class CommentInteractClickListener2 implements View.OnClickListener {

  final CommentInteractViewHolder holder;
  final CommentInteractJson json;

  CommentInteractClickListener2(CommentInteractViewHolder holder, CommentInteractJson json) {
    super();
    this.holder = holder;
    this.json = json;
  }

  @Override public void onClick(View view) {
    // The builder's context comes from the row's item view rather than from the clicked view.
    ActivityPostDetail.PostDetailBuilder builder =
        new ActivityPostDetail.PostDetailBuilder(holder.itemView.getContext());
    // The post id and the selected comment id both come from the same launch comment, so the
    // selected comment belongs to the opened post.
    builder.setPostId(this.json.getLaunchComment().getPostId());
    builder.setSelectedCid(this.json.getLaunchComment().getId());
    builder.start();
  }
}
