/*
 * Opens the post detail through holder.openDetail with the tapped view's context, the same action
 * as PostOptionsClickListener.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

class PostOptionsButtonListener implements View.OnClickListener {

    final PostStaggeredViewHolder holder;

    PostOptionsButtonListener(PostStaggeredViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.openDetail(v.getContext());
    }
}
