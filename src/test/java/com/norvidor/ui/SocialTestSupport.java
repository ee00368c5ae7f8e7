package com.norvidor.ui;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.soloader.SoLoader;
import com.norvidor.account.bean.Account;
import com.norvidor.stub.server.StubServer;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import app.account.manager.AccountManager;
import app.account.repository.AccountRepository;
import app.init.ImageInitializer;
import app.init.NetworkTestSupport;

/**
 * Set-up shared by the social screens' tests: the stand-in server, the network and image layers
 * pointed at it, and a session (guest or a seeded member signed in by SMS code).
 *
 * The tests run on the plain AppContext application (@Config(application = AppContext.class)):
 * each test starts the stand-in and sets up the network and image layers and the session itself,
 * where AppController would register a guest at creation, before a per-test server is up.
 */
public final class SocialTestSupport {

    public static final String PHONE_1 = "13800000001";

    private SocialTestSupport() {
    }

    public static StubServer startServer() throws Exception {
        resetClicks();
        StubServer server = NetworkTestSupport.startApp();
        // no native libraries under Robolectric
        SoLoader.setInTestMode();
        ImageInitializer.init(RuntimeEnvironment.getApplication(), false);
        return server;
    }

    /** Stops the stand-in and leaves clicks enabled for the tests that follow. */
    public static void stopServer(StubServer server) throws Exception {
        resetClicks();
        server.stop();
    }

    /**
     * ButterKnife's click debouncing re-enables clicks from a message on the main looper; a test
     * that ends before it runs would leave every later debounced click ignored.
     */
    public static void resetClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A fresh guest session, as logout leaves it. */
    public static void beGuest() throws Exception {
        final boolean[] done = new boolean[1];
        AccountManager.getInstance().logoutWithToast(false, (ok, e, account) -> done[0] = true);
        await(() -> done[0]);
    }

    /** Signs the seeded member with this phone in, through the SMS code the server sends. */
    public static Account signIn(StubServer server, String phone) throws Exception {
        beGuest();
        AccountManager.getInstance().refreshMember(phone);
        await(() -> server.lastSmsCode(phone) != null);
        final Account[] result = new Account[1];
        final Throwable[] error = new Throwable[1];
        AccountManager.getInstance().loginWithPassword(phone, server.lastSmsCode(phone), new AccountRepository.AccountCallback() {
            @Override
            public void onSuccess(Account account) {
                result[0] = account;
            }

            @Override
            public void onError(Throwable e) {
                error[0] = e;
            }
        });
        await(() -> result[0] != null || error[0] != null);
        if (error[0] != null) {
            throw new AssertionError(error[0]);
        }
        return result[0];
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        NetworkTestSupport.await(condition);
        shadowOf(getMainLooper()).idle();
    }
}
