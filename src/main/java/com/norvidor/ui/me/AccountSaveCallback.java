/*
 * RxJava subscriber for saving the profile in PersonalEditActivity. An error only shows a failure
 * toast. A saved Account shows a success toast, updates AccountManager's account and then finishes
 * the activity.
 */
package com.norvidor.ui.me;

import com.norvidor.account.bean.Account;

import b.m.f.util.ToastUtils;
import app.account.manager.AccountManager;

class AccountSaveCallback extends rx.Subscriber<Account> {
    final PersonalEditActivity activity;

    AccountSaveCallback(PersonalEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showToast("修改失败");
    }

    @Override
    public void onNext(Account account) {
        ToastUtils.showToast("修改成功");
        AccountManager manager = AccountManager.getInstance();
        manager.updateAccount(account);
        activity.finish();
    }

}
