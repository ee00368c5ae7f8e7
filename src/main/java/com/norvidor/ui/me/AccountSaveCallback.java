package com.norvidor.ui.me;

import com.norvidor.account.bean.Account;

import b.m.f.util.ToastUtils;
import app.account.manager.AccountManager;

class AccountSaveCallback extends h.o<Account> {
    final PersonalEditActivity activity;

    AccountSaveCallback(PersonalEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable throwable) {

    }

    /**
     * The account is stored in UserManager before the activity finishes. On an error the activity
     * stays open.
     */
    @Override
    public void b(Account account) {
        ToastUtils.showToast("修改成功");
        AccountManager manager = AccountManager.getInstance();
        manager.updateAccount(account);
        activity.finish();
    }

}
