/*
 * Receives the outcome of a follow toggle for one member.
 */
package com.norvidor.ui.fans;

import b.m.f.util.ToastUtils;
import com.norvidor.account.bean.MemberBean;
import com.norvidor.base.ResultCallback;

class FollowCallback implements ResultCallback<Integer> {
    final FansFollowListener clickListener;
    final MemberBean member;

    FollowCallback(FansFollowListener clickListener, MemberBean member) {
        this.clickListener = clickListener;
        this.member = member;
    }

    @Override
    public void onValue(Integer intResult) {
        // Stores the returned follow state on the shared member object, then calls finishLoading
        // so the list picks up the change.
        member.setIsFollowed(intResult);
        clickListener.activity.convenientList.finishLoading();
    }

    @Override
    public void onMessage(String message) {
        // Only shows the message; the member and the list state stay as they were.
        ToastUtils.showToast(message);
    }
}
