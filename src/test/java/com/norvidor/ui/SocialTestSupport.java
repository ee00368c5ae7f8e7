package com.norvidor.ui;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;


import org.robolectric.RuntimeEnvironment;

import com.norvidor.account.bean.Account;
import com.norvidor.stub.server.StubServer;

import java.util.concurrent.Callable;

import app.account.manager.AccountManager;
import app.account.repository.AccountRepository;
import app.init.NetworkInitializer;

/**
 * Set-up shared by the social screens' tests: the stand-in server, the network layer pointed at
 * it, and a session (guest or a seeded member signed in by SMS code).
 */
public final class SocialTestSupport {

    public static final String PHONE_1 = "13800000001";

    private SocialTestSupport() {
    }

    public static StubServer startServer() {
        useAndroidPlatform();
        StubServer server = StubServer.start(18080);
        NetworkInitializer.init(RuntimeEnvironment.getApplication(), false);
        return server;
    }

    /**
     * Retrofit picks its platform by VM name once per class loader; on the device its callbacks run
     * on the main thread, so make it see the device.
     */
    static void useAndroidPlatform() {
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, SocialTestSupport.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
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
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(getMainLooper()).idle();
    }
}
