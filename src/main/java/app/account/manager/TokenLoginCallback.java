/*
 * Token-login counterpart of the password callback: on success it updates the session token and
 * timestamp and notifies listeners, then informs the caller. On error it only forwards the
 * throwable. A null caller callback is skipped.
 */
package app.account.manager;

import app.account.repository.AccountRepository;

import com.norvidor.account.bean.Account;

class TokenLoginCallback implements AccountRepository.AccountCallback {

    final AccountManager manager;
    final AccountRepository.AccountCallback callback;

    TokenLoginCallback(AccountManager manager, AccountRepository.AccountCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Account account) {
        this.manager.applyAccount(account);

        if (callback != null) {
            callback.onSuccess(account);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (callback != null) {
            callback.onError(t);
        }
    }
}
