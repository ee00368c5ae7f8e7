/*
 * Opens the profile page of a reply's member when its avatar is clicked, taking the context from
 * the holder's commentAvatar view.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.account.bean.MemberBean;
import com.norvidor.ui.guest.GuestDetailActivity;

class CommentStretchReplyAvatarClickListener implements View.OnClickListener {
  final CommentStretchViewHolder holder;
  final MemberBean member;

  CommentStretchReplyAvatarClickListener(CommentStretchViewHolder holder, MemberBean member) {
    this.holder = holder;
    this.member = member;
  }

  @Override public void onClick(View v) {
    // The member is fixed when the listener is built, so a row bound to new data needs a new
    // listener.
    GuestDetailActivity.start(holder.commentAvatar.getContext(), member.getMid());
  }
}
