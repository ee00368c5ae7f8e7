/*
 * Sends a thumb action for the holder's post through its PostThumbApi, passing the id, the current
 * thumb state and the up count.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.ui.viewholder.comment.PostThumbApi;

class ThumbClickListener implements View.OnClickListener {

    final PostStaggeredViewHolder holder;

    ThumbClickListener(PostStaggeredViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PostThumbApi holderHelper = holder.holderHelper;
        // Without a helper set on the holder, the tap is ignored.
        if (holderHelper != null) {
            holderHelper.thumb(holder.post.getId(), holder.post.getIsThumb(), holder.post.getUpCount());
        }
    }
}
