/*
 * Uploads a list of local files to an OSS bucket with temporary STS credentials.
 * fetchTokenAndUpload requests a token, CredentialMapper builds the client into the oss field on
 * an io thread, and UploadSubscriber then calls uploadFiles, which starts one asynchronous put per
 * item. The two counters are shared with UploadCompletedCallback under the uploader's monitor, and
 * that callback sends the batch's final report to the listener. uploadFiles needs oss set first,
 * by this chain or by assigning createClient's result.
 */
package app.upload.task;

import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import app.core.common.context.AppContext;
import com.norvidor.R;
import app.image.CompressCallback;
import app.image.Compressible;
import app.upload.api.TokenRepository;
import app.upload.bean.UploadItem;
import app.upload.task.model.StsToken;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

import rx.schedulers.Schedulers;

public class OssUploader implements Compressible {

    /**
     * Set by CredentialMapper before uploadFiles runs; uploadFiles dereferences it for every
     * non-null item.
     */
    OSS oss;

    //  已完成的上传的（失败+成功）
    int successCount = 0;

    /**
     * Counts items that failed or were null; a non-zero value turns the final report into an
     * error.
     */
    int errorCount=0;

    public OSS createClient(StsToken token) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSLog.enableLog();
        String endpoint = AppContext.getContext().getString(R.string.oss_endpoint);
        Uri endpointUri = Uri.parse(endpoint);
        if (endpointUri.getPort() != -1) {
            // An endpoint given as host:port (the local object store) takes the SDK's IP branch: the
            // bucket host goes in the Host header, and the path "//<key>" reaches the server only in
            // absolute form, sent through the endpoint itself as proxy.
            conf.setIpWithHeader(AppContext.getContext().getString(R.string.oss_bucket) + "." + endpointUri.getAuthority());
            conf.setProxyHost(endpointUri.getHost());
            conf.setProxyPort(endpointUri.getPort());
        }
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(token.accessKeyId, token.accessKeySecret, token.securityToken);

        OSS oss = new OSSClient(AppContext.getContext(), endpoint, credentialProvider, conf);
        return oss;
    }

    public void fetchTokenAndUpload(List<UploadItem> list, CompressCallback<UploadItem> listener) {
        // observeOn moves the client creation and the upload start to an io thread; a token
        // failure reaches the listener's onError through UploadSubscriber.
        new TokenRepository().fetchToken().observeOn(Schedulers.io()).map(new CredentialMapper(this)).subscribe(new UploadSubscriber(this, listener, list));
    }

    private String generateObjectKey() {
        // Adds a random 0 to 999998 to the current milliseconds, so keys made in the same
        // millisecond usually differ.
        long currentTime = System.currentTimeMillis() + new Random().nextInt(999999);
        return buildDatePath() + currentTime;
    }

    public void uploadFiles(final List<UploadItem> list, final CompressCallback<UploadItem> listener) {
        // A null or empty list starts nothing, so the listener gets neither progress nor a final
        // report.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Reset for each batch, because the completion check compares the finished count with this
        // list's size.
        successCount=0;
        errorCount=0;
        for (int i = 0; i < list.size(); i++) {
            final UploadItem item = list.get(i);
            final int index = i;
            // A null entry counts at once as both finished and failed, and reports its index
            // through onProgress as a failed upload does.
            if (item == null) {
                if (listener!=null){
                    listener.onProgress(index);
                }
                synchronized (this) {
                    successCount++;
                    errorCount++;
                }
                continue;
            }
            // Each put sends the item's local file to the configured bucket under a fresh
            // date-based key.
            PutObjectRequest put = new PutObjectRequest(AppContext.getContext().getString(R.string.oss_bucket), generateObjectKey(), item.getFilePath());
            // 进度监听
            put.setProgressCallback(new UploadProgressCallback(this, listener, item));
            // 异步上传
            oss.asyncPutObject(put, new UploadCompletedCallback(this, item, put, listener, index, list));
        }
    }


    /**
     * Object key prefix: year, month (1-12) and day of month joined by "/" with a trailing "/", so
     * the number follows directly.
     */
    private String buildDatePath() {
        //  根据日期创建目录
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar months start at 0, hence the +1; nothing is zero-padded, so March appears as 3.
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        StringBuilder str = new StringBuilder();
        str.append(year);
        str.append("/");
        str.append(month);
        str.append("/");
        str.append(day);
        str.append("/");
        return str.toString();
    }

}
