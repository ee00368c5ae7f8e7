/*
 * Toggles following the author of the post shown on the detail screen, passing the author's id and
 * current follow state to followViewModel.toggleFollow.
 */
package com.norvidor.ui.detail;

import android.view.View;

import com.norvidor.account.bean.MemberBean;
import com.norvidor.bean.PostBean;

// 关注作者点击
class AuthorClickListener implements View.OnClickListener {
    final ActivityPostDetail detail;

    AuthorClickListener(ActivityPostDetail activityPostDetail) {
        this.detail = activityPostDetail;
    }

    @Override
    public void onClick(View view) {
        PostBean post = this.detail.post;
        // Does nothing while the post has not loaded or has no author.
        if (post != null && post.getMember() != null) {
            MemberBean member = this.detail.post.getMember();
            ActivityPostDetail activityPostDetail = this.detail;
            activityPostDetail.followViewModel.toggleFollow(activityPostDetail, member.getMid(), member.getIsFollowed());
        }
    }
}
