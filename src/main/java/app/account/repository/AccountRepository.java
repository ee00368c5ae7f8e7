/*
 * Starts the server calls for guest registration, password login and token login, each on the io
 * scheduler with results on the main thread. Each call's subscriber stores the delivered Account
 * through the given AccountService and then calls back. A single lazily created instance owns one
 * api object.
 */
package app.account.repository;

import rx.android.schedulers.AndroidSchedulers;
import app.account.manager.AccountService;

import com.norvidor.account.bean.Account;

import rx.schedulers.Schedulers;

public class AccountRepository {

    /**
     * Only guest registration moves state: LOADING when started, then SUCCESSFUL or FAILED from
     * GuestRegisterSubscriber; the login calls leave it as it is.
     */
    static final int STATE_IDLE = 1;
    static final int STATE_LOADING = 2;
    static final int STATE_SUCCESSFUL = 3;
    static final int STATE_FAILED = 4;

    private static AccountRepository instance;

    /**
     * Creates the instance on first call with no locking, unlike AccountManager.getInstance.
     */
    public static AccountRepository getInstance() {
        if (instance == null) {
            instance = new AccountRepository();
        }

        return instance;
    }

    public interface AccountCallback {
        void onSuccess(Account account);
        void onError(Throwable e);
    }

    /**
     * isSucc is true together with the new Account, or false with the error and a null account.
     */
    public interface LogoutCallback {
        void onResult(boolean isSucc, Throwable e, Account account);
    }

    private app.account.api.AccountRepository api;
    int state;

    private AccountRepository() {
        api = new app.account.api.AccountRepository();
        state = STATE_IDLE;
    }


    /**
     * 注册游客
     */
    public void registerGuest(AccountService service, LogoutCallback callback) {
        state = STATE_LOADING;

        api.touristLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GuestRegisterSubscriber(this, callback, service));
    }

    // 使用密码登录
    public void loginWithPassword(String phone, String code, AccountService service, AccountCallback callback) {
        api.login(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSubscriber(this, callback, service));
    }

    // 使用令牌登录
    public void loginWithToken(String token, AccountService service, AccountCallback callback) {
        api.onekeyLogin(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TokenLoginSubscriber(this, callback, service));
    }
}
