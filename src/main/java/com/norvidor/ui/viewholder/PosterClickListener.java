/*
 * Starts PosterActivity for the post the holder has bound at the moment of the tap, using the
 * tapped view's context.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.ui.poster.PosterActivity;

class PosterClickListener implements View.OnClickListener {

    final PostStaggeredViewHolder holder;

    PosterClickListener(PostStaggeredViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PosterActivity.start(v.getContext(), holder.post);
    }
}
