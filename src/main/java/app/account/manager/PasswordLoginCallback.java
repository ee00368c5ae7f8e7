/*
 * Sits between the repository and the caller of a password login. On success it applies the
 * already stored account before telling the caller, so listeners are notified first. Errors are
 * passed on with the session untouched.
 */
package app.account.manager;

import app.account.repository.AccountRepository;

import com.norvidor.account.bean.Account;

class PasswordLoginCallback implements AccountRepository.AccountCallback {

    final AccountManager manager;
    final AccountRepository.AccountCallback callback;

    PasswordLoginCallback(AccountManager manager, AccountRepository.AccountCallback callback) {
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
