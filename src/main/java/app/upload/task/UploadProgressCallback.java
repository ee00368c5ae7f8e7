/*
 * Logs each progress event of one put and forwards it to the listener's onUpdate together with the
 * item being uploaded.
 */
package app.upload.task;

import android.util.Log;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import app.image.CompressCallback;
import app.upload.bean.UploadItem;

class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    final OssUploader uploader;
    final CompressCallback listener;
    final UploadItem item;

    UploadProgressCallback(OssUploader uploader, CompressCallback listener, UploadItem item) {
        this.uploader = uploader;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
        if (listener != null) {
            listener.onUpdate(item, currentSize, totalSize);
        }
    }
}
