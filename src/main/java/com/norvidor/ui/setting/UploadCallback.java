/*
 * Collects compressed items into the list that FeedbackActivity built and, when compression ends,
 * passes that list on to submit.
 */
package com.norvidor.ui.setting;

import b.m.f.util.ToastUtils;
import app.image.CompressCallback;
import app.upload.bean.UploadItem;

import java.util.ArrayList;

class UploadCallback implements CompressCallback<UploadItem> {
    final FeedbackActivity activity;
    final ArrayList list;

    UploadCallback(FeedbackActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onSuccess(UploadItem item) {
        // Replaces the first entry whose file path matches the compressed item. A null item, or
        // one with no match, leaves the list unchanged.
        if (item == null) return;
        for (int i = 0; i < list.size(); i++) {
            UploadItem uploadItem = (UploadItem) list.get(i);
            if (uploadItem.getFilePath().equals(item.getFilePath())) {
                list.set(i, item);
                return;
            }
        }

    }

    @Override
    public void onError(Throwable t) {
        // A null throwable is taken as the end of compression and sends the list, with its
        // replaced items, to submit. A real error closes the dialog and shows a toast instead.
        if (t != null) {
            activity.dismissProgress();
            ToastUtils.showToast("上传文件失败，请重试~");
        } else {
            activity.submit(list);
        }
    }

    @Override
    public void onUpdate(UploadItem item, long position, long total) {

    }

    @Override
    public void onProgress(int progress) {

    }
}
