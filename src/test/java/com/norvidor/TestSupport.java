package com.norvidor;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountPrefs;
import app.account.manager.AccountManager;
import app.account.repository.AccountRepository;
import app.callback.Callback;
import app.init.ImageInitializer;
import app.init.NetworkInitializer;
import app.lifecycle.ActivityTracker;
import app.login.PhoneAuthHelper;
import b.m.appconfig.AppConfigManager;
import b.m.f.util.PrefsUtils;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.soloader.SoLoader;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.norvidor.account.bean.Account;
import com.norvidor.stub.server.StubServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The set-up the tests share: the stand-in server on the port of the server setting, the app's
 * network and image layers pointed at it, the session, the static state that outlives a test's
 * application, and bounded waits on the main looper.
 */
public final class TestSupport {

    /**
     * The stand-in as a JUnit rule: as a @Rule it runs for each test (before the test's own
     * @Before), as a @ClassRule for the whole class (before @BeforeClass).
     */
    public static final class Server extends ExternalResource {

        private final boolean app;
        private final boolean process;
        private boolean images;
        private boolean appConfig;
        private String phone;
        private StubServer server;

        private Server(boolean app, boolean process) {
            this.app = app;
            this.process = process;
        }

        /** Also the image layer (initImages). */
        public Server withImages() {
            images = true;
            return this;
        }

        /** Also the app config (loadAppConfig). */
        public Server withAppConfig() {
            appConfig = true;
            return this;
        }

        /** Also this seed member signed in (signIn), last. */
        public Server signedIn(String phone) {
            this.phone = phone;
            return this;
        }

        /** The running stand-in. */
        public StubServer get() {
            return server;
        }

        @Override
        protected void before() throws Throwable {
            if (process) {
                resetStatics();
            }
            server = app ? startApp() : startServer();
            try {
                if (images) {
                    initImages();
                }
                if (appConfig) {
                    loadAppConfig();
                }
                if (phone != null) {
                    signIn(phone);
                }
            } catch (Throwable e) {
                // JUnit runs no after() when before() fails: free the port for the tests that follow
                after();
                throw e;
            }
        }

        @Override
        protected void after() {
            try {
                stop(server);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            if (process) {
                resetStatics();
            }
        }
    }

    /** The seed member most tests sign in as. */
    public static final String PHONE_1 = "13800000001";

    private TestSupport() {
    }

    /** A rule: the stand-in alone (startServer / stop). */
    public static Server server() {
        return new Server(false, false);
    }

    /** A rule: the stand-in with the app's network layer (startApp / stop). */
    public static Server app() {
        return new Server(true, false);
    }

    /**
     * A class rule for tests whose application is created before the stand-in is needed: the
     * statics of an earlier application reset (resetStatics), then the stand-in alone; after the
     * class, stopped and the statics reset again.
     */
    public static Server process() {
        return new Server(false, true);
    }

    /** The stand-in on port 18080 (the server setting), waiting up to two minutes while another run holds the port. */
    public static StubServer startServer() throws InterruptedException {
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            try {
                return StubServer.start(18080);
            } catch (IllegalStateException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                Thread.sleep(500);
            }
        }
    }

    /**
     * The stand-in with the app's network layer set up as AppController does it, without a stored
     * account, and clicks enabled.
     */
    public static StubServer startApp() throws Exception {
        resetClicks();
        StubServer server = startServer();
        NetworkInitializer.init(RuntimeEnvironment.getApplication(), true);
        // AccountManager lives as long as the class loader; forget the account of an earlier test
        AccountManager.getInstance().updateAccount(new Account());
        AccountPrefs.getPreferences().edit().clear().commit();
        resetNumberAuth();
        return server;
    }

    /** Stops the stand-in and leaves clicks enabled for the tests that follow. */
    public static void stop(StubServer server) throws Exception {
        resetClicks();
        if (server != null) {
            server.stop();
        }
    }

    /** Fresco and the big-image viewer, with Fresco's native loader in test mode (no native libraries here). */
    public static void initImages() {
        SoLoader.setInTestMode();
        ImageInitializer.init(RuntimeEnvironment.getApplication(), false);
    }

    /** The app config, fetched from the stand-in. */
    public static void loadAppConfig() throws Exception {
        boolean[] loaded = new boolean[1];
        AppConfigManager.loadConfig(new Callback() {
            @Override
            public void onResult(boolean result) {
                loaded[0] = result;
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }
        });
        await(() -> loaded[0]);
    }

    /**
     * ButterKnife's click debounce is one static flag, re-set by a message on the main looper; a
     * test that ended before that message ran would leave every later debounced click ignored.
     */
    public static void resetClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Static state that lives on in the process from an earlier application: the session (run
     * before the application is created, so the first application starts from its own empty
     * preferences) and the preferences PrefsUtils keeps.
     */
    public static void resetStatics() {
        try {
            setStatic(AccountManager.class, "instance");
            setStatic(AccountPrefs.class, "preferences");
            setStatic(PrefsUtils.class, "prefs");
            resetNumberAuth();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The one-click login helpers keep the context of the application that first asked for them,
     * and so the phone number of that application's device: let this test's application ask anew.
     */
    private static void resetNumberAuth() throws ReflectiveOperationException {
        setStatic(PhoneAuthHelper.class, "instance");
        setStatic(PhoneNumberAuthHelper.class, "instance");
    }

    private static void setStatic(Class<?> cls, String name) throws ReflectiveOperationException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * ActivityTracker registers with the first application only, and PrefsUtils keeps the first
     * application's preferences: set both up for this test's application, as a new process would.
     */
    public static void freshProcessState() throws Exception {
        setStatic(PrefsUtils.class, "prefs");
        ActivityTracker tracker = ActivityTracker.getInstance();
        Field callbacks = ActivityTracker.class.getDeclaredField("lifecycleCallbacks");
        callbacks.setAccessible(true);
        callbacks.set(tracker, null);
        tracker.register(RuntimeEnvironment.getApplication());
    }

    /** Signs the seed member with this phone in, through the app's one-key (number-auth token) login. */
    public static void signIn(String phone) throws Exception {
        Object[] done = new Object[1];
        AccountManager.getInstance().loginWithToken("numauth:" + phone, new AccountRepository.AccountCallback() {
            @Override
            public void onSuccess(Account result) {
                done[0] = result;
            }

            @Override
            public void onError(Throwable e) {
                done[0] = e;
            }
        });
        await(() -> done[0] != null);
        if (done[0] instanceof Throwable) {
            throw new AssertionError((Throwable) done[0]);
        }
    }

    /** A fresh guest session, as logout leaves it. */
    public static void beGuest() throws Exception {
        boolean[] done = new boolean[1];
        AccountManager.getInstance().logoutWithToast(false, (ok, e, account) -> done[0] = true);
        await(() -> done[0]);
    }

    /** Runs the main looper until the condition holds (then once more), for at most 15 seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        await("condition", condition);
    }

    /** As await(condition), naming what is awaited when it times out. */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(getMainLooper()).idle();
    }

    /** A plain activity showing the fragment, started and resumed. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Scrolls to the end and lets the list settle, as a finger fling would. */
    public static void scrollToEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            if (list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                break;
            }
        }
    }
}
