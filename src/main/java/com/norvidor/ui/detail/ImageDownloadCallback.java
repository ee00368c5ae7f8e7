/*
 * Runs after the storage permission request from the more menu. When permission is granted it
 * queues every image of the post for download and shows a toast; when it is denied nothing
 * happens.
 */
package com.norvidor.ui.detail;

import b.m.f.util.ToastUtils;
import app.permission.PermissionCallback;

class ImageDownloadCallback implements PermissionCallback {
    final MoreMenuListener outer;

    ImageDownloadCallback(MoreMenuListener outer) {
        this.outer = outer;
    }

    @Override
    public void success() {
        // outer.outer is the MoreClickListener, whose activity holds the post; a missing or empty
        // image list skips the queue.
        if (outer.outer.activity.post != null&& outer.outer.activity.post.getImgs() != null && !outer.outer.activity.post.getImgs().isEmpty()) {
            ToastUtils.showToast("开始批量下载");
            outer.outer.activity.imageViewer.addAll(outer.outer.activity.post.getImgs());
        }

    }

    @Override
    public void onFailure() {

    }
}
