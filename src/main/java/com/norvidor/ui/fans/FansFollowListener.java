/*
 * Handles the follow button on a member row.
 */
package com.norvidor.ui.fans;

import b.m.f.util.ToastUtils;
import app.account.manager.AccountManager;

import com.norvidor.account.bean.MemberBean;
import com.norvidor.ui.login.LoginActivity;
import com.norvidor.ui.viewholder.FansAndFollowViewHolder;

class FansFollowListener implements FansAndFollowViewHolder.FollowListener {
    final FansAndFollowListActivity activity;

    FansFollowListener(FansAndFollowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFollow(int position) {
        // The position indexes the activity's shared members list directly.
        MemberBean bean = activity.members.get(position);
        // Guests are sent to login before anything else is checked.
        if (AccountManager.getInstance().isGuest()) {
            LoginActivity.startWithAgreement(activity);
            return;
        }

        // The current user cannot follow their own member id.
        if (AccountManager.getInstance().getUserId() == bean.getMid()) {
            ToastUtils.showToast("不能关注自己");
            return;
        }
        // Passes the member's current follow state; FollowCallback writes the new state back onto
        // this same member.
        activity.viewModel.loadCount(bean.getMid(), bean.getIsFollowed(), new FollowCallback(this, bean));
    }

}
