/*
 * Handles the server response to PersonalEditActivity.uploadAvatar. Both success and failure close
 * the non-cancelable loading dialog that compressAndUpload opened.
 */
package com.norvidor.ui.me;

import app.account.manager.AccountManager;
import b.m.f.util.ToastUtils;
import com.norvidor.account.bean.Account;

class AvatarUploadCallback extends rx.Subscriber<Account> {

    final PersonalEditActivity activity;

    AvatarUploadCallback(PersonalEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Account user) {
        activity.dismissLoading();
        ToastUtils.showToast("头像修改成功");
        // The account is stored before refreshAvatar runs, because refreshAvatar reads the avatar
        // URL back from AccountManager.
        AccountManager.getInstance().updateAccount(user);
        activity.refreshAvatar();
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showToast("头像修改失败" + throwable.getMessage());
        activity.dismissLoading();
    }
}
