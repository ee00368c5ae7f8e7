/*
 * Opens the guest detail screen for the member id of the post's author when the name is tapped.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.ui.guest.GuestDetailActivity;

class GuestNameClickListener implements View.OnClickListener {

    final PostStaggeredViewHolder holder;

    GuestNameClickListener(PostStaggeredViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The post is read from the holder on each tap, not captured when the listener is made.
        GuestDetailActivity.start(v.getContext(), holder.post.getMember().getMid());
    }
}
