/*
 * Opens the post detail screen for a liked post, using the interact post bean's id.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.json.ThumbInteractJson;
import com.norvidor.ui.detail.ActivityPostDetail;

class ThumbInteractPostClickListener implements View.OnClickListener {
  final ThumbInteractViewHolder holder;
  final ThumbInteractJson json;

  ThumbInteractPostClickListener(ThumbInteractViewHolder viewHolder, ThumbInteractJson json) {
    holder = viewHolder;
    this.json = json;
  }

  @Override public void onClick(View v) {
    ActivityPostDetail.PostDetailBuilder builder =
        new ActivityPostDetail.PostDetailBuilder(holder.itemView.getContext());
    // Only a post id is set, so no comment is selected on the detail screen.
    builder.setPostId(this.json.getInteractPostBean().getId());
    builder.start();
  }
}
