/*
 * Handles a choice from the more menu by mapping its label to an action number and then running
 * that action. Image download and poster sharing first request storage permission, delete goes
 * through the post view model, and report opens the reason menu.
 */
package com.norvidor.ui.detail;

import app.permission.PermissionHelper;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;

class MoreMenuListener implements OnMenuItemClickListener {
    final MoreClickListener outer;

    MoreMenuListener(MoreClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(String value, int index) {
        int functionId = -1;
        // The match is on the label text, so these strings must equal those added in
        // MoreClickListener; an unknown label keeps -1 and nothing runs.
        switch (value){
            case "下载全部图片":
                functionId = 0;
                break;
            case "分享":
                functionId = 1;
                break;
            case "删除帖子":
                functionId = 2;
                break;
            case "生成影集":
                functionId = 3;
                break;
            case "举报":
                functionId = 4;
                break;
        }
        switch (functionId){
            case 0:
                PermissionHelper.requestStorage(outer.activity, new ImageDownloadCallback(this));
                break;
            case 2:
                // The page closes only when OperatePostObserver sees the delete succeed.
                outer.activity.operateViewModel.deletePost(outer.activity.postId);
                break;
            case 3:
                break;
            case 4:
                outer.activity.showReportDialog();
                break;
            case 1:
                // Share opens the poster screen once storage permission is granted.
                PermissionHelper.requestStorage(outer.activity, new PosterCallback(this));
                break;
        }

    }
}
