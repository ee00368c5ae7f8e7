package app.init;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import app.account.AccountPrefs;
import app.account.manager.AccountManager;

import com.norvidor.account.bean.Account;
import com.norvidor.stub.server.StubServer;

import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

/**
 * Shared set-up of the network tests: the stand-in server on the port of the server setting, and
 * the application set up as AppController does it.
 */
public final class NetworkTestSupport {

    private NetworkTestSupport() {
    }

    /**
     * Starts the stand-in (waiting up to a minute while another run holds the port), runs
     * NetworkInitializer, and starts without a stored account.
     */
    public static StubServer startApp() throws Exception {
        StubServer server = null;
        long end = System.currentTimeMillis() + 60_000;
        while (server == null) {
            try {
                server = StubServer.start(18080);
            } catch (IllegalStateException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                Thread.sleep(500);
            }
        }
        NetworkInitializer.init(RuntimeEnvironment.getApplication(), true);
        // AccountManager lives as long as the class loader; forget the account of an earlier test
        AccountManager.getInstance().updateAccount(new Account());
        AccountPrefs.getPreferences().edit().clear().commit();
        return server;
    }

    /**
     * Runs the main looper until the condition holds, for at most 10 seconds.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
