/*
 * Once storage permission is granted, adds the long-pressed image's data to the activity's
 * DownloadQueue, reached back through the click callback and observer; a denial does nothing.
 */
package com.norvidor.ui.bigimage;

import app.permission.PermissionCallback;

/**
 * 获得权限后下载图片
 */
class DownloadSuccessCallback implements PermissionCallback {

    final DownloadClickCallback outer;

    DownloadSuccessCallback(DownloadClickCallback outer) {
        this.outer = outer;
    }

    @Override
    public void success() {
        outer.outer.activity.stateHelper.add(outer.action.getData());
    }

    @Override
    public void onFailure() {
        // do nothing
    }
}
