/*
 * Handles the end of one asynchronous put: on success it records the file's pixel size and public
 * URL on the item and reports the item, on failure it logs and reports the item's index. Both
 * paths then count the item as finished under the uploader's monitor, and the callback whose count
 * reaches the list size sends the batch's single final report.
 */
package app.upload.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.core.common.context.AppContext;
import app.image.CompressCallback;
import com.norvidor.R;
import app.upload.bean.UploadItem;

import java.util.List;

class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final OssUploader uploader;
    final UploadItem item;
    final PutObjectRequest request;
    final CompressCallback listener;
    final int index;
    final List items;

    UploadCompletedCallback(OssUploader uploader, UploadItem item, PutObjectRequest request, CompressCallback listener, int index, List items) {
        this.uploader = uploader;
        this.item = item;
        this.request = request;
        this.listener = listener;
        this.index = index;
        this.items = items;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        Log.d("PutObject", "UploadSuccess");
        // Decodes the whole file only to read its size and recycles the bitmap right away; a
        // non-image file leaves width and height at 0.
        Bitmap bm = BitmapFactory.decodeFile(item.getFilePath());
        if (bm != null) {
            item.setWidth(bm.getWidth());
            item.setHeight(bm.getHeight());
            bm.recycle();
        }
        // The public URL is the file base of the server setting plus this upload's object key.
        item.setUrl(AppContext.getContext().getString(R.string.oss_file_base) + this.request.getObjectKey());

        if (listener != null) {
            listener.onSuccess(item);
        }

        // Incrementing and checking in one synchronized block means at most one callback sees the
        // count equal the list size.
        synchronized (uploader) {
            uploader.successCount++;

            notifyIfFinished();
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // 请求异常
        if (clientExcepion != null) {
            // 本地异常如网络异常等
            clientExcepion.printStackTrace();
        }
        if (serviceException != null) {
            // 服务异常
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        }

        if (listener != null) {
            listener.onProgress(index);
        }

        synchronized (uploader) {
            uploader.successCount++;
            uploader.errorCount++;
            notifyIfFinished();
        }
    }

    private void notifyIfFinished() {
        // The final report goes through onError: null when every item succeeded, otherwise a
        // Throwable; for example, 3 items with 1 failure give "upload error count =1".
        if (uploader.successCount == items.size() && listener != null) {
            Throwable exception = null;
            if (uploader.errorCount != 0) {
                exception = new Throwable("upload error count =" + uploader.errorCount);
            }
            listener.onError(exception);
        }
    }
}
