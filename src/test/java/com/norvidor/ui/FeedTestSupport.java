package com.norvidor.ui;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.soloader.SoLoader;
import com.norvidor.account.bean.Account;
import com.norvidor.stub.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import app.account.manager.AccountManager;
import app.account.repository.AccountRepository;
import app.callback.Callback;
import app.init.ImageInitializer;
import app.init.NetworkTestSupport;
import b.m.appconfig.AppConfigManager;

/**
 * Shared set-up of the feed screen tests: the app's network and image layers pointed at the
 * stand-in server, the app config fetched from it, and a plain activity hosting one screen.
 */
public final class FeedTestSupport {

    private FeedTestSupport() {
    }

    /** Starts the stand-in server and the app against it; the caller stops the server. */
    public static StubServer startApp() throws Exception {
        StubServer server = NetworkTestSupport.startApp();
        Application app = RuntimeEnvironment.getApplication();
        SoLoader.setInTestMode();
        ImageInitializer.init(app, false);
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
        return server;
    }

    /** Signs the seed member with this phone in, through the app's number-auth token login. */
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

    public static void await(Callable<Boolean> condition) throws Exception {
        NetworkTestSupport.await(condition);
    }

    /** An activity showing the fragment, started and resumed. */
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
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                break;
            }
        }
    }
}
