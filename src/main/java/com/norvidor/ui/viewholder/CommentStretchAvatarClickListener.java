/*
 * Opens the profile page of a comment's author when the avatar is clicked; the member is captured
 * when the listener is built.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.account.bean.MemberBean;
import com.norvidor.ui.guest.GuestDetailActivity;

class CommentStretchAvatarClickListener implements View.OnClickListener {
  final CommentStretchViewHolder holder;
  final MemberBean member;

  CommentStretchAvatarClickListener(CommentStretchViewHolder holder, MemberBean member) {
    this.holder = holder;
    this.member = member;
  }

  @Override public void onClick(View v) {
    // The context comes from the holder's commentAvatar view, not from the clicked view v.
    GuestDetailActivity.start(holder.commentAvatar.getContext(), member.getMid());
  }
}
