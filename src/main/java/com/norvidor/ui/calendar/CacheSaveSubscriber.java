/*
 * Shares a captured card image through WeChatShare when its path is non-empty, and clears the
 * layout fragment's loading flag after a value or an error so the share button responds again.
 */
package com.norvidor.ui.calendar;

import android.text.TextUtils;

import app.share.wechat.WeChatShare;
import rx.Subscriber;

class CacheSaveSubscriber extends Subscriber<String> {

    final ShareCallback parent;

    CacheSaveSubscriber(ShareCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onError(Throwable e) {
        // Without this, onNextClick would ignore every later tap after a failed capture.
        parent.parent.fragment.loading = false;
    }

    @Override
    public void onNext(String url) {
        if (!TextUtils.isEmpty(url)){
            WeChatShare share = new WeChatShare();
            share.register();
            share.shareImage(url);
        }
        parent.parent.fragment.loading = false;
    }

    @Override
    public void onCompleted() {
    }
}
