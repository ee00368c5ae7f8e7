/*
 * Receives the result of the authenticate call made when a non-guest logs out. A delivered Account
 * is stored, applied to the session and reported as success. An error is toasted on the main
 * thread and then replaced by a new guest session, registered without the success toast.
 */
package app.account.manager;

import app.account.repository.AccountRepository;

import com.norvidor.account.bean.Account;
import app.image2.MainThreadPoster;

import rx.Subscriber;

class AccountSubscriber extends Subscriber<Account> {

    final AccountManager manager;
    final AccountRepository.LogoutCallback callback;

    AccountSubscriber(AccountManager manager, AccountRepository.LogoutCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(final Throwable e) {
        MainThreadPoster.getInstance().post(new ErrorToastRunnable(this, e));

        // exit
        this.manager.logoutWithToast(false, callback);
    }

    @Override
    public void onNext(Account account) {
        this.manager.updateAccount(account);
        this.manager.applyAccount(account);
        if (callback != null) {
            callback.onResult(true, null, account);
        }
    }
}
