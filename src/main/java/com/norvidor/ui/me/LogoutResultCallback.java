/*
 * Logout outcome handler that posts MainTabChangeEvent(0) on the default EventBus every time. It
 * does this whatever the values of success, throwable and account.
 */
package com.norvidor.ui.me;

import com.norvidor.account.bean.Account;
import com.norvidor.event.MainTabChangeEvent;

import app.account.repository.AccountRepository;

class LogoutResultCallback implements AccountRepository.LogoutCallback{

    final LogoutConfirmListener confirmListener;

    LogoutResultCallback(LogoutConfirmListener confirmListener){
        this.confirmListener = confirmListener;
    }

    @Override
    public void onResult(boolean success, Throwable throwable, Account account) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new MainTabChangeEvent(0));
    }
}
