/*
 * Opens the guest detail screen for the member id of the post's author when the avatar is tapped.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.ui.guest.GuestDetailActivity;

class GuestAvatarClickListener implements View.OnClickListener {

    final PostStaggeredViewHolder holder;

    GuestAvatarClickListener(PostStaggeredViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // holder.post is read at tap time, so the post bound then is the one used.
        GuestDetailActivity.start(v.getContext(), holder.post.getMember().getMid());
    }
}
