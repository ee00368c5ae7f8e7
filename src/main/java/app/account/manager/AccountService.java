/*
 * AccountManager implements this contract: account reads inherited from IAccountGetter, plus store
 * update, login, logout, member refresh and change listeners, with callbacks typed by interfaces
 * nested in AccountRepository.
 */
package app.account.manager;

import app.account.repository.AccountRepository;

import com.norvidor.account.bean.Account;
import com.norvidor.account.bean.IAccountGetter;

public interface AccountService  extends IAccountGetter {
    void updateAccount(Account account);
    void refreshMember(String mid);

    void loginWithToken(final String token, final AccountRepository.AccountCallback callback);
    void loginWithPassword(final String phone, final String code, final AccountRepository.AccountCallback callback);

    void logoutWithToast(boolean showToast, AccountRepository.LogoutCallback callback);
    void logout(AccountRepository.LogoutCallback callback);

    void addListener(AccountListener l);
    void removeListener(AccountListener l);

    /**
     * AccountManager.saveSession calls this on each listener after the new token and timestamp are
     * in the store.
     */
    interface AccountListener {
        void onAccountChanged();
    }
}
