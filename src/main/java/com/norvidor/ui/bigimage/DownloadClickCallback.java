/*
 * Handles a tap on the download menu item by requesting storage permission. It passes itself to
 * DownloadSuccessCallback so the permission result can reach both the activity and the
 * long-pressed image.
 */
package com.norvidor.ui.bigimage;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import app.permission.PermissionHelper;

import com.norvidor.ui.bigimage.viewmodel.ImageViewModel;

/**
 * 点击下载菜单后申请权限
 */
class DownloadClickCallback implements OnMenuItemClickListener {

    final ActionObserver outer;
    final ImageViewModel.PageState action;

    DownloadClickCallback(ActionObserver outer, ImageViewModel.PageState action) {
        this.outer = outer;
        this.action = action;
    }

    @Override
    public void onClick(String s, int position) {
        // The label and index are ignored because the menu has only one item.
        PermissionHelper.requestStorage(outer.activity, new DownloadSuccessCallback(this));
    }

}
