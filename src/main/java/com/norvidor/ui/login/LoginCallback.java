/*
 * Receives the outcome of a login request. On success it toasts, closes the login activity, and
 * schedules the intro dialog when the account reports a first login. On error it only toasts the
 * exception message and leaves the activity open.
 */
package com.norvidor.ui.login;

import com.norvidor.account.bean.Account;

import app.account.repository.AccountRepository;
import b.m.f.util.ToastUtils;
import app.intro.IntroDialogScheduler;

class LoginCallback implements AccountRepository.AccountCallback {

    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Account account) {
        ToastUtils.showToast("登录成功");
        activity.finish();

        if (account.isFirstLogin()) {
            IntroDialogScheduler.schedule();
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(e.getMessage());
    }
}
