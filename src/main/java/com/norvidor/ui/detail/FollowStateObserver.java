/*
 * Stores the new follow flag on the post's author, with 1 meaning followed, and redraws the follow
 * button from it.
 */
package com.norvidor.ui.detail;

import androidx.lifecycle.Observer;

class FollowStateObserver implements Observer<Integer> {
    final ActivityPostDetail activity;

    FollowStateObserver(ActivityPostDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer follow) {
        activity.post.getMember().setIsFollowed(follow);
        activity.updateFollowButton();
    }
}
