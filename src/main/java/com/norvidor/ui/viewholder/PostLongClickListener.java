/*
 * Turns a long press on a post into an open_bottom_menu event carrying the post text.
 */
package com.norvidor.ui.viewholder;

import android.text.TextUtils;
import android.view.View;

class PostLongClickListener implements View.OnLongClickListener {

    final PostStaggeredViewHolder holder;

    PostLongClickListener(PostStaggeredViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        String plainText = holder.post.getContent();
        if (!TextUtils.isEmpty(plainText)) {
            holder.onEvent("open_bottom_menu", holder.post.getContent());
            // The press is consumed only when text exists; otherwise returning false leaves it
            // unconsumed for other handling.
            return true;
        }
        return false;
    }
}
