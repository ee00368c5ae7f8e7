/*
 * Same flow for a token login: store the delivered Account through the service, then report
 * success. An error goes to the callback alone, and nothing is stored. A null callback is skipped
 * in both cases.
 */
package app.account.repository;

import app.account.manager.AccountService;

import com.norvidor.account.bean.Account;

import rx.Subscriber;

class TokenLoginSubscriber extends Subscriber<Account> {

    final AccountRepository repository;
    final AccountRepository.AccountCallback callback;
    final AccountService service;

    TokenLoginSubscriber(AccountRepository repository, AccountRepository.AccountCallback callback, AccountService service) {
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
