/*
 * RxJava subscriber that relays an account load to a ResultCallback. Each Account goes to onValue
 * and an error's message goes to onMessage. Completion does nothing, and when the callback is null
 * both paths do nothing.
 */
package com.norvidor.ui.me;

import com.norvidor.account.bean.Account;
import com.norvidor.base.ResultCallback;

class AccountCallback extends rx.Subscriber<Account> {
    final FragmentMe fragment;
    final ResultCallback callback;

    AccountCallback(FragmentMe fragment, ResultCallback callback){
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        if(callback != null) {
            callback.onMessage(throwable.getMessage());
        }
    }

    @Override
    public void onNext(Account account) {
        if(callback != null) {
            callback.onValue(account);
        }
    }
}
