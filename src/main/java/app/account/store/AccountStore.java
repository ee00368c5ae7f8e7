/*
 * Holds one Account with getters and setters, whole replacement, and a separate write to
 * persistent storage.
 */
package app.account.store;

import com.norvidor.account.bean.Account;
import com.norvidor.account.bean.IAccountGetter;
import com.norvidor.account.bean.IAccountSetter;

public interface AccountStore extends IAccountGetter, IAccountSetter {

    void updateAccount(Account account);
    void saveAccount();
}
