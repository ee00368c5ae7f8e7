package com.norvidor.ui.bigimage;

import app.dialog.callback.d_2;
import app.permission.j;

import com.norvidor.ui.bigimage.viewmodel.ImageViewModel;

/**
 * 点击下载菜单后申请权限
 */
class DownloadClickCallback implements d_2 {

    final ActionObserver outer;
    final ImageViewModel.PageState action;

    DownloadClickCallback(ActionObserver outer, ImageViewModel.PageState action) {
        this.outer = outer;
        this.action = action;
    }

    @Override
    public void a(String s, int position) {
        // The menu has a single item, so label and position are not read. Any click goes on to j.b
        // with DownloadSuccessCallback.
        j.b(outer.activity, new DownloadSuccessCallback(this));
    }

}
