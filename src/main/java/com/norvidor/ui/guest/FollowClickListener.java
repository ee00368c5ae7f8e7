/*
 * Sends a follow toggle for the shown member, passing its mid and its current isFollowed value.
 * FollowStatusObserver, which observes the same view model's follow event, updates the page.
 */
package com.norvidor.ui.guest;

import android.view.View;

class FollowClickListener implements View.OnClickListener {

    final GuestDetailActivity activity;

    FollowClickListener(GuestDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.followViewModel.toggleFollow(
                activity,
                activity.member.getMid(),
                activity.member.getIsFollowed());
    }
}
