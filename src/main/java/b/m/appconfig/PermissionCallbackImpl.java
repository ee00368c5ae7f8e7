/*
 * Reacts to the storage permission request made by VersionUpdater.downloadApk: a refusal shows a
 * toast, and a grant starts the APK download.
 */
package b.m.appconfig;

import b.m.f.util.ToastUtils;
import app.permission.PermissionCallback;
import app.core.common.context.AppContext;

import com.liulishuo.okdownload.DownloadTask;

class PermissionCallbackImpl implements PermissionCallback {

    final VersionUpdater parent;
    final String url;
    PermissionCallbackImpl(VersionUpdater this_, String url){
        parent = this_;
        this.url = url;
    }

    @Override
    public void onFailure() {
        ToastUtils.showToast("快来开启存储权限升级版本吧~");
    }

    @Override
    public void success() {
        // The APK goes to the app's internal files directory under a fixed file name, so every
        // download targets the same path.
        String apkDir = AppContext.getContext().getFilesDir().getPath();
        DownloadTask.Builder builder=new DownloadTask.Builder(url, apkDir, "sampleapp.apk");
        // Progress callbacks are throttled to at most about one every 300 ms.
        builder.setMinIntervalMillisCallbackProcess(300);
        DownloadTask task= builder.build();
        // DownloadCallback keeps this object so it can reach parent.installApk when the download
        // finishes.
        task.enqueue(new DownloadCallback(this));
    }
}
