/*
 * Forwards the guest registration result to the caller before applying the account, so the caller
 * runs before listeners hear of the change; a null account on failure applies nothing.
 */
package app.account.manager;

import app.account.repository.AccountRepository;

import com.norvidor.account.bean.Account;

class LogoutUpdateCallback implements AccountRepository.LogoutCallback {

    final AccountManager manager;
    final AccountRepository.LogoutCallback callback;

    LogoutUpdateCallback(AccountManager manager, AccountRepository.LogoutCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSucc, Throwable t, Account account) {
        if (callback != null) {
            callback.onResult(isSucc, t, account);
        }

        this.manager.applyAccount(account);
    }
}
