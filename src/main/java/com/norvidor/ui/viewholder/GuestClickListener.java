/*
 * Opens the guest detail screen for the member captured at construction, using that member's mid.
 * No login check is made.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.account.bean.MemberBean;
import com.norvidor.ui.guest.GuestDetailActivity;

class GuestClickListener implements View.OnClickListener {

    final MessageSingleViewHolder holder;
    final MemberBean member;

    GuestClickListener(MessageSingleViewHolder holder, MemberBean member) {
        this.holder = holder;
        this.member = member;
    }

    @Override
    public void onClick(View v) {
        GuestDetailActivity.start(v.getContext(), member.getMid());
    }
}
