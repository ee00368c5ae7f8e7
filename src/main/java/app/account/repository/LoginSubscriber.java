/*
 * Ends a password login. The delivered Account is written to the store through the service and
 * then passed to the callback. Errors go only to the callback, and the repository's state field is
 * not touched.
 */
package app.account.repository;

import app.account.manager.AccountService;

import com.norvidor.account.bean.Account;

import rx.Subscriber;

class LoginSubscriber extends Subscriber<Account> {

    final AccountRepository repository;
    final AccountRepository.AccountCallback callback;
    final AccountService service;

    LoginSubscriber(AccountRepository repository, AccountRepository.AccountCallback callback, AccountService service) {
        this.repository = repository;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onNext(Account account) {
        this.service.updateAccount(account);

        if (callback != null) {
            callback.onSuccess(account);
        }
    }
}
