/*
 * Callback for an avatar compression or upload started by PersonalEditActivity. On success it
 * copies the item's height, width and URL into a new ImageData and stores it in
 * activity.avatarData. Progress and update events are ignored.
 */
package com.norvidor.ui.me;

import com.norvidor.bean.ImageData;

import app.image.CompressCallback;
import app.upload.bean.UploadItem;

class AvatarUploadCallback2 implements CompressCallback<UploadItem> {

    final PersonalEditActivity activity;

    AvatarUploadCallback2(PersonalEditActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(UploadItem uploadItem) {
        ImageData data = new ImageData();
        data.setHeight(uploadItem.getHeight());
        data.setWidth(uploadItem.getWidth());
        data.setUrl(uploadItem.getUrl());
        activity.avatarData = data;
    }

    @Override
    public void onProgress(int i) {

    }

    @Override
    public void onError(Throwable throwable) {
        // On an error it calls activity.uploadAvatar() instead of reporting the failure.
        activity.uploadAvatar();
    }

    @Override
    public void onUpdate(UploadItem uploadItem, long l, long l1) {

    }
}
