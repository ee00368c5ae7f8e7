package app.account.manager;

import com.norvidor.account.bean.Account;
import app.image2.MainThreadPoster;

import h.o;

class AccountSubscriber extends o<Account> {

    final AccountManager manager;

    AccountSubscriber(AccountManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(final Throwable e) {
        // The error is toasted via EventBus2, then the session falls back to a new guest, without
        // the success toast.
        MainThreadPoster.getInstance().post(new ErrorToastRunnable(this, e));

        // exit
        this.manager.logoutWithToast(false, null);
    }

    @Override
    public void b(Account account) {
        this.manager.applyAccount(account);
    }
}
