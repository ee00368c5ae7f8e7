/*
 * Listens to the APK download started by PermissionCallbackImpl. On completion it shows a toast
 * and passes the downloaded file to VersionUpdater.installApk through the owner's parent; errors
 * only reach the base listener.
 */
package b.m.appconfig;

import b.m.f.util.ToastUtils;
import lib.common.download.listener.DownloadListener;

import com.liulishuo.okdownload.DownloadTask;

class DownloadCallback extends DownloadListener {
    final PermissionCallbackImpl owner;

    DownloadCallback(PermissionCallbackImpl this_){
        owner = this_;
    }

    @Override
    protected void onError(DownloadTask task, Exception e) {
        super.onError(task, e);
    }

    @Override
    protected void onComplete(DownloadTask task) {
        super.onComplete(task);
        ToastUtils.showToast("下载完成");
        owner.parent.installApk(task.getFile());
    }
}
