/*
 * Opens the member's profile page when the avatar in a fans or follow row is clicked.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.account.bean.MemberBean;
import com.norvidor.ui.guest.GuestDetailActivity;

class FansAndFollowAvatarClickListener implements View.OnClickListener {

  final FansAndFollowViewHolder holder;
  final MemberBean member;

  FansAndFollowAvatarClickListener(FansAndFollowViewHolder holder, MemberBean member) {
    this.holder = holder;
    this.member = member;
  }

  @Override public void onClick(View v) {
    // The context comes from the clicked view, and the mid comes from the member captured at
    // construction.
    GuestDetailActivity.start(v.getContext(), member.getMid());
  }
}
