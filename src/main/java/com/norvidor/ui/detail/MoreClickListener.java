/*
 * Builds and shows the more menu for the post when its icon is tapped.
 */
package com.norvidor.ui.detail;

import android.view.View;

import app.account.manager.AccountManager;
import com.kongzue.dialog.v3.BottomMenu;

import java.util.ArrayList;
import java.util.List;

class MoreClickListener implements View.OnClickListener {
    final ActivityPostDetail activity;

    MoreClickListener(ActivityPostDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.post != null){
            // Ownership is recomputed on each tap so it follows the current post; with no post the
            // previous value stays.
            activity.isOwner = activity.post.getMember().getMid() == AccountManager.getInstance().getUserId();
        }
        List<String> moreActions = new ArrayList<>();
        // The owner sees delete and others see report, download appears only when there are
        // images, and share is always last. A non-owner on a post with three images gets report,
        // download, share. These labels must match MoreMenuListener.
        if(activity.isOwner){
            moreActions.add("删除帖子");
        } else {
            moreActions.add("举报");
        }
        if(activity.post != null && activity.post.getImgs() != null && !activity.post.getImgs().isEmpty()){
            moreActions.add("下载全部图片");
        }
        moreActions.add("分享");
        BottomMenu.show(activity, moreActions.toArray(new String[0]), new MoreMenuListener(this))
                .setShowCancelButton(true);
    }
}
