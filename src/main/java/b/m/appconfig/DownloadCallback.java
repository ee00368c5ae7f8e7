package b.m.appconfig;

import b.m.f.util.ToastUtils;
import app.core.download.listener.DownloadListener;

import com.liulishuo.okdownload.DownloadTask;

class DownloadCallback extends DownloadListener {
    final PermissionCallbackImpl owner;

    DownloadCallback(PermissionCallbackImpl this_){
        owner = this_;
    }

    @Override
    protected void a(DownloadTask task, Exception e) {
        super.a(task, e);
    }

    @Override
    protected void c(DownloadTask task) {
        super.c(task);
        ToastUtils.showToast("下载完成");
        owner.parent.installApk(task.e());
    }
}
