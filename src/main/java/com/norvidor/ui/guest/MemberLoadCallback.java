/*
 * Delivers the result of MemberViewModel.loadMember. A loaded member is stored on the activity and
 * drawn with bindMember; a failure only shows its message as a toast, leaving member and the views
 * as they were.
 */
package com.norvidor.ui.guest;

import com.norvidor.account.bean.MemberBean;
import com.norvidor.base.ResultCallback;

import b.m.f.util.ToastUtils;

class MemberLoadCallback implements ResultCallback<MemberBean> {

    final GuestDetailActivity activity;

    MemberLoadCallback(GuestDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(MemberBean member) {
        activity.member = member;
        activity.bindMember();
    }

    @Override
    public void onMessage(String message) {
        ToastUtils.showToast(message);
    }
}
