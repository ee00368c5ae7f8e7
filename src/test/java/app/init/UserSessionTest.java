/*
 * Starts UserSession on a fresh app with the server rule and checks that the first start registers
 * a guest. The manager must end with a positive user id and the guest flag set, and a listener
 * added beforehand must see that id. The AccountData JSON stored in AccountPrefs must hold the
 * same token, a guest flag and the id as mid inside member_info.
 */
package app.init;

import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.account.AccountPrefs;
import app.account.manager.AccountManager;
import app.account.manager.AccountService;

import com.norvidor.TestSupport;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app();

    @Test
    public void firstStartRegistersAndStoresGuest() throws Exception {
        final AccountManager manager = AccountManager.getInstance();
        // Starting at -1 shows when the listener was never called, and the AtomicLong carries the
        // value out of the callback.
        final AtomicLong seenByListener = new AtomicLong(-1);
        AccountService.AccountListener listener = new AccountService.AccountListener() {
            @Override
            public void onAccountChanged() {
                seenByListener.set(manager.getUserId());
            }
        };
        manager.addListener(listener);
        try {
            UserSession.getInstance().init(RuntimeEnvironment.getApplication(), true);
            await(() -> manager.getUserId() > 0);

            assertTrue(manager.isGuest());
            // listeners are told once the store holds the new guest
            assertEquals(manager.getUserId(), seenByListener.get());
            // member_info is stored as a JSON string inside the outer object, so it is parsed a
            // second time to read mid.
            JSONObject stored = new JSONObject(AccountPrefs.getPreferences().getString("AccountData", null));
            assertEquals(manager.getToken(), stored.getString("tk"));
            assertTrue(stored.getBoolean("guest"));
            assertEquals(manager.getUserId(), new JSONObject(stored.getString("member_info")).getLong("mid"));
        } finally {
            // Removed in finally so the listener does not stay on the shared AccountManager
            // instance after the test.
            manager.removeListener(listener);
        }
    }
}
