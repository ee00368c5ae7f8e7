/*
 * Robolectric tests of SMS login against the test server from TestSupport. Each test has the
 * manager send a code, reads back the code the server recorded for the phone, and logs in with it.
 * One test checks that a wrong code fails with ClientErrorException and leaves the user id at 0,
 * while the sent code logs in as that member. The other checks that the token is stored in account
 * prefs and comes back from a later profile call.
 */
package app.account.manager;

import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.account.AccountPrefs;
import app.account.repository.AccountRepository;
import com.norvidor.TestSupport;

import com.norvidor.account.bean.Account;
import com.norvidor.network.exception.ClientErrorException;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    private static final String PHONE = "13800138000";

    @Rule
    public final TestSupport.Server server = TestSupport.app();
    private final AccountManager manager = AccountManager.getInstance();

    /** Result of one login: the account, or the error. */
    private Object login(String code) throws Exception {
        // Holds either the Account or the Throwable; the callback is asynchronous, so await polls
        // until one is set.
        final AtomicReference<Object> result = new AtomicReference<>();
        manager.loginWithPassword(PHONE, code, new AccountRepository.AccountCallback() {
            @Override
            public void onSuccess(Account account) {
                result.set(account);
            }

            @Override
            public void onError(Throwable e) {
                result.set(e);
            }
        });
        await(() -> result.get() != null);
        return result.get();
    }

    private String requestSmsCode() throws Exception {
        // The code is read back from the server's record, not from any real SMS.
        manager.refreshMember(PHONE);
        // Waits until the server has recorded a code for this phone before reading it.
        await(() -> server.get().lastSmsCode(PHONE) != null);
        return server.get().lastSmsCode(PHONE);
    }

    @Test
    public void smsLoginAcceptsTheSentCodeOnly() throws Exception {
        String code = requestSmsCode();

        // Picks a code sure to differ from the sent one: 000000, or 111111 when the sent code is
        // 000000.
        Object refused = login(code.equals("000000") ? "111111" : "000000");
        assertTrue(refused instanceof ClientErrorException);
        // The refused login must leave no user logged in.
        assertEquals(0, manager.getUserId());

        Object account = login(code);
        assertTrue(account instanceof Account);
        assertFalse(manager.isGuest());
        assertEquals(((Account) account).getMemberBean().getMid(), manager.getUserId());
    }

    @Test
    public void tokenIsStoredAndSentOnLaterCalls() throws Exception {
        login(requestSmsCode());
        String token = manager.getToken();
        assertNotNull(token);
        // The tk field of the stored AccountData JSON must hold the same token the manager
        // reports.
        assertEquals(token, new JSONObject(AccountPrefs.getPreferences().getString("AccountData", null)).getString("tk"));

        // account/getMyProfile answers for the session named by the token in the body
        final AtomicReference<Account> profile = new AtomicReference<>();
        // Uses the api package's AccountRepository, written out in full because the imported name
        // belongs to the other AccountRepository.
        new app.account.api.AccountRepository().getMyProfile(manager.getUserId()).subscribe(a -> profile.set(a));
        await(() -> profile.get() != null);
        // The profile must come back with the same token and member, which shows the stored token
        // was sent with the call.
        assertEquals(token, profile.get().getToken());
        assertEquals(manager.getUserId(), profile.get().getMemberBean().getMid());
    }
}
