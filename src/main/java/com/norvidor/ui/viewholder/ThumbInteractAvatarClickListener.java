/*
 * Opens the profile page of the member who gave a thumb when that member's avatar is clicked.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.account.bean.MemberBean;
import com.norvidor.ui.guest.GuestDetailActivity;

class ThumbInteractAvatarClickListener implements View.OnClickListener {
  final ThumbInteractViewHolder holder;
  final MemberBean member;

  ThumbInteractAvatarClickListener(ThumbInteractViewHolder holder, MemberBean member) {
    this.holder = holder;
    this.member = member;
  }

  @Override public void onClick(View v) {
    // The context comes from the clicked view, and the mid comes from the member captured when the
    // row was bound.
    GuestDetailActivity.start(v.getContext(), member.getMid());
  }
}
