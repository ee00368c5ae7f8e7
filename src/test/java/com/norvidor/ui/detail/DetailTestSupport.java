package com.norvidor.ui.detail;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.account.manager.AccountManager;
import app.account.repository.AccountRepository;
import app.init.NetworkInitializer;
import app.init.NetworkTestSupport;

import com.norvidor.account.bean.Account;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Set-up shared by the detail/publish/location/calendar screen tests: the API client against the
 * stand-in server, and a signed-in member.
 */
public final class DetailTestSupport {

    private DetailTestSupport() {
    }

    public static void initNetwork() {
        NetworkTestSupport.useAndroidPlatform();
        NetworkInitializer.init(RuntimeEnvironment.getApplication(), false);
    }

    /**
     * Signs in the seed member with the given phone through the app's one-key (number-auth token)
     * login.
     */
    public static void signIn(String phone) throws Exception {
        final AtomicReference<Object> done = new AtomicReference<>();
        AccountManager.getInstance().loginWithToken("numauth:" + phone, new AccountRepository.AccountCallback() {
            @Override
            public void onSuccess(Account result) {
                done.set(result);
            }

            @Override
            public void onError(Throwable e) {
                done.set(e);
            }
        });
        NetworkTestSupport.await(() -> done.get() != null);
        if (done.get() instanceof Throwable) {
            throw new AssertionError((Throwable) done.get());
        }
    }
}
