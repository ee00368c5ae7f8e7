/*
 * Receives the feedback request's result. Both outcomes close the dialog and show a toast, but
 * only success finishes FeedbackActivity, so after an error the user can retry.
 */
package com.norvidor.ui.setting;

import net.RequestCallback;
import b.m.f.util.ToastUtils;

class PublishCallback implements RequestCallback<Void> {
    final FeedbackActivity activity;

    PublishCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgress();
        ToastUtils.showToast("发布失败，请重试~");
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Void result) {
        activity.dismissProgress();
        ToastUtils.showToast("提交成功");
        activity.finish();
    }
}
