/*
 * Wraps the caller's callback for logoutWithToast: it applies the guest account to the session,
 * then forwards the same result unchanged.
 */
package app.account.manager;

import app.account.repository.AccountRepository;

import b.m.f.util.ToastUtils;

import com.norvidor.account.bean.Account;

class LogoutToastCallback implements AccountRepository.LogoutCallback {

    final AccountManager manager;
    final boolean showToast;
    final AccountRepository.LogoutCallback callback;

    LogoutToastCallback(AccountManager manager,
                        boolean showToast, AccountRepository.LogoutCallback callback) {
        this.manager = manager;
        this.showToast = showToast;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSucc, Throwable t, Account account) {
        // The toast appears only when it was requested and registration succeeded.
        if (showToast && isSucc) {
            ToastUtils.showToast("成功退出");
        }

        // On failure the account is null, so applyAccount returns and the old session stays with
        // no listener notified.
        this.manager.applyAccount(account);

        if (callback != null) {
            callback.onResult(isSucc, t, account);
        }
    }
}
