/*
 * Opens the post detail screen for a liked comment, with that comment selected. The post id and
 * the comment id are both taken from the interact comment.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.json.ThumbInteractJson;
import com.norvidor.ui.detail.ActivityPostDetail;

class ThumbInteractCommentClickListener implements View.OnClickListener {
  final ThumbInteractViewHolder holder;
  final ThumbInteractJson json;

  ThumbInteractCommentClickListener(ThumbInteractViewHolder viewHolder, ThumbInteractJson json) {
    holder = viewHolder;
    this.json = json;
  }

  @Override public void onClick(View v) {
    ActivityPostDetail.PostDetailBuilder builder =
        new ActivityPostDetail.PostDetailBuilder(holder.itemView.getContext());
    builder.setPostId(this.json.getInteractComment().getPostId());
    builder.setSelectedCid(this.json.getInteractComment().getId());
    builder.start();
  }
}
