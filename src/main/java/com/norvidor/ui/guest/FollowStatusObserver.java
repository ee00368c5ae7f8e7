/*
 * Receives follow status values from FollowViewModel, stores each value on the activity's member,
 * and redraws the profile so the follow button's text and selected state match.
 */
package com.norvidor.ui.guest;

import androidx.lifecycle.Observer;

class FollowStatusObserver implements Observer<Integer> {

    final GuestDetailActivity activity;

    FollowStatusObserver(GuestDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer isFollow) {
        activity.member.setIsFollowed(isFollow);
        activity.bindMember();
    }
}
