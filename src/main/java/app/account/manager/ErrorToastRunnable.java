/*
 * Shows the held throwable's message as a toast when run; AccountSubscriber posts it through
 * MainThreadPoster.
 */
package app.account.manager;

import b.m.f.util.ToastUtils;

class ErrorToastRunnable implements Runnable {

    final AccountSubscriber owner;
    final Throwable e;

    ErrorToastRunnable(AccountSubscriber owner, Throwable e) {
        this.owner = owner;
        this.e = e;
    }

    @Override
    public void run() {
        ToastUtils.showToast(e.getMessage());
    }
}
