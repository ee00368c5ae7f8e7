/*
 * Receives the capture result as a string and, when it is non-empty, shares it as an image through
 * WeChatShare, registering before each share. The poster activity is finished either way. An error
 * shows a failure toast and also finishes the activity.
 */
package com.norvidor.ui.poster;

import android.text.TextUtils;

import app.share.wechat.WeChatShare;
import b.m.f.util.ToastUtils;

import rx.Subscriber;

class ShareResultObserver extends Subscriber<String> {

    final PosterShareCallback outer;

    ShareResultObserver(PosterShareCallback shareCallback) {
        this.outer = shareCallback;
    }

    @Override
    public void onNext(String body) {
        if (!TextUtils.isEmpty(body)) {
            WeChatShare weChatShare = new WeChatShare();
            weChatShare.register();
            weChatShare.shareImage(body);
        }
        outer.generateListener.activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast("生成失败");
        outer.generateListener.activity.finish();
    }

    @Override
    public void onCompleted() {

    }
}
