/*
 * Ends a guest registration by recording the outcome in the repository's state. On success it
 * stores the new guest Account through the service; either way it reports through the logout
 * callback. The constructor takes the callback before the service, in a different order from the
 * fields.
 */
package app.account.repository;

import android.util.Log;

import app.account.manager.AccountService;

import com.norvidor.account.bean.Account;

import rx.Subscriber;

class GuestRegisterSubscriber extends Subscriber<Account> {

    final AccountRepository repository;
    final AccountService service;
    final AccountRepository.LogoutCallback callback;

    GuestRegisterSubscriber(AccountRepository repository, AccountRepository.LogoutCallback callback, AccountService service) {
        this.repository = repository;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // On failure the stored account stays as it was, and the callback gets false, the error
        // and a null account.
        Log.e("AccountTask", "guest Register failed " + e.getMessage());

        repository.state = AccountRepository.STATE_FAILED;
        if (callback != null) {
            callback.onResult(false, e, null);
        }
    }

    @Override
    public void onNext(Account account) {
        // The store takes the new guest first, so the listeners the callback triggers see it.
        repository.state = AccountRepository.STATE_SUCCESSFUL;

        this.service.updateAccount(account);

        if (callback != null) {
            callback.onResult(true, null, account);
        }
    }
}
