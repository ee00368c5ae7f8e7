/*
 * Keeps the signed-in account in an AccountStore and runs login, guest registration and logout
 * through AccountRepository or the api class of the same simple name, passing itself as the
 * AccountService. In each login and logout flow, updateAccount stores the new Account first, and
 * then a callback or subscriber calls applyAccount. applyAccount writes the token and use
 * timestamp, notifies every listener, and saves. Network work runs on the io scheduler, and
 * results arrive on the Android main thread.
 */
package app.account.manager;

import rx.android.schedulers.AndroidSchedulers;
import app.account.repository.AccountRepository;
import app.account.store.AccountStore;
import app.account.store.AccountStoreImpl;

import com.norvidor.account.bean.Account;
import com.norvidor.account.bean.MemberBean;

import java.util.HashSet;

import rx.schedulers.Schedulers;

public class AccountManager implements AccountService {


    /**
     * Created in the constructor, and AccountStoreImpl loads any saved copy at that point, so
     * getters work before any login.
     */
    AccountStore store;

    /**
     * A set, so adding the same listener twice registers it once; saveSession walks the live set,
     * so a listener must not add or remove listeners from inside onAccountChanged.
     */
    private final HashSet<AccountService.AccountListener> listeners;

    private static volatile AccountManager instance;

    /**
     * The outer null check skips the lock once the instance exists; the inner check stops two
     * threads that both saw null from each building one; volatile publishes the finished object.
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public AccountManager() {
        store = new AccountStoreImpl();
        listeners = new HashSet<>();
    }

    @Override
    public void addListener(AccountListener l) {
        listeners.add(l);
    }

    @Override
    public MemberBean getMember() {
        return store.getMember();
    }

    @Override
    public String getPassword() {
        return store.getPassword();
    }

    @Override
    public String getToken() {
        return store.getToken();
    }

    @Override
    public long getUserId() {
        return store.getUserId();
    }

    @Override
    public boolean isGuest() {
        return store.isGuest();
    }

    /**
     * A null account, which failure callbacks pass, changes nothing and notifies no one; with no
     * member bean the timestamp falls back to the current time.
     */
    void applyAccount(Account account) {
        if (account == null) {
            return;
        }

        saveSession(
            account.getToken(),
            account.getMemberBean() != null ? account.getMemberBean().getUseTimestamp(): System.currentTimeMillis()
        );
    }

    // 密码登录
    public void loginWithPassword(final String phone, final String code, final AccountRepository.AccountCallback callback) {
        AccountRepository
                .getInstance()
                .loginWithPassword(
                        phone,
                        code,
                        this,
                        new PasswordLoginCallback(this, callback)
                );
    }

    @Override
    public void loginWithToken(final String token, final AccountRepository.AccountCallback callback) {
        AccountRepository
                .getInstance()
                .loginWithToken(
                        token,
                        this,
                        new TokenLoginCallback(this, callback)
                );
    }

    @Override
    public void refreshMember(String mid) {
        // Calls sendSmsCode with mid; JsonResultSubscriber ignores the result and only toasts an
        // error, so the stored account is not changed here.
        new app.account.api.AccountRepository()
                .sendSmsCode(mid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JsonResultSubscriber(this));
    }

    @Override
    public void logoutWithToast(boolean showToast, AccountRepository.LogoutCallback callback) {
        // Replaces the session with a newly registered guest; the success toast depends on
        // showToast.
        AccountRepository
                .getInstance()
                .registerGuest(this, new LogoutToastCallback(this, showToast, callback));
    }

    @Override
    public void logout(AccountRepository.LogoutCallback callback) {


        // getUserId is 0 when no member bean is stored, so a guest or an account without a member
        // id registers a fresh guest directly.
        if (isGuest() || getUserId() == 0) {
            AccountRepository
                    .getInstance()
                    .registerGuest(
                            this,
                            new LogoutUpdateCallback(this, callback)
                    );

        } else {

            // AccountSubscriber stores and applies the result and calls back, or on error toasts and
            // falls back to a guest session.
            new app.account.api.AccountRepository()
                    .authenticate()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AccountSubscriber(this, callback));
        }
    }

    @Override
    public void updateAccount(Account account) {
        store.updateAccount(account);
    }

    @Override
    public void removeListener(AccountListener l) {
        listeners.remove(l);
    }

    /**
     * Listeners run after the new token and timestamp are in the store, so they read current
     * values; setUseTimestamp does nothing when the stored member bean is null.
     */
    private void saveSession(String token, long useTimestamp) {
        store.setToken(token);
        store.setUseTimestamp(useTimestamp);

        for (AccountListener l : listeners) {
            l.onAccountChanged();
        }

        store.saveAccount();
    }
}
