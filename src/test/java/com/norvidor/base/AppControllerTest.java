/*
 * Checks what the app's own application class does at start under Robolectric: it is the
 * application class in use, it ends with a guest session, it saves the push client id on the stub
 * server as this member's device, and its version check sends the version the About screen shows.
 * The class rule clears process-wide statics and starts the server before the runner creates any
 * test's application. Results are read from the requests the server received or from its private
 * device store, which savedDevices copies out by reflection.
 */
package com.norvidor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.account.manager.AccountManager;
import b.m.appconfig.VersionUpdater;

import com.norvidor.R;
import com.norvidor.ServerCalls;
import com.norvidor.StartTestSupport;
import com.norvidor.TestSupport;
import com.norvidor.push.getui.GetuiPushIntentService;
import com.norvidor.stub.server.StubServer;
import com.norvidor.ui.setting.AboutMeActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    /**
     * A class rule, because the application is created before each test and already talks to the
     * server then; a per-test rule would start too late.
     */
    @ClassRule
    public static final TestSupport.Server server = TestSupport.process();

    @Test
    public void applicationCreatedAndGuestRegistered() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppController);
        // The guest check holds only once the session set-up begun at application start has
        // finished, hence the wait first.
        StartTestSupport.awaitSession();
        assertTrue(AccountManager.getInstance().isGuest());
    }

    @Test
    public void pushClientIdIsSavedAsTheDevice() throws Exception {
        StartTestSupport.awaitSession();
        // The server keys saved devices by this member id, so it must be read after the session is
        // ready.
        long mid = AccountManager.getInstance().getUserId();

        // Push was started at application start; its client id arrives through the intent service.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric only records started services, so the test takes that intent and runs the
        // service's start command itself.
        assertEquals(GetuiPushIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(GetuiPushIntentService.class, started).create().startCommand(0, 1);

        // The device save is sent asynchronously; this polls the server's store while running the
        // main looper, for up to 15 seconds.
        TestSupport.await("account/device/save", () -> savedDevices().containsKey(mid));
        // The regex takes the channel field from the record's string form, e.g.
        // {"channel":"getui"} gives getui; with no match, the whole string stays and the check
        // fails.
        assertEquals("getui", String.valueOf(savedDevices().get(mid)).replaceAll(".*\"channel\":\"([^\"]*)\".*", "$1"));
    }

    /** The version check of the started app sends the version the About screen shows. */
    @Test
    public void versionCheckSendsTheVersionAboutShows() throws Exception {
        // The activity is set up before the check so its version text is already shown.
        AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        try (ServerCalls calls = new ServerCalls()) {
            VersionUpdater.getInstance().checkUpdate(false);
            TestSupport.await("version check", () -> !calls.of("config/getVersionUpdates").isEmpty());
            String sent = calls.of("config/getVersionUpdates").get(0).replaceAll(".*\"version\":\"([^\"]*)\".*", "$1");
            // Expected text is "Version " plus the sent value, e.g. a sent 1.2.3 must show as
            // "Version 1.2.3".
            assertEquals("Version " + sent, ((TextView) about.findViewById(R.id.version)).getText().toString());
        }
    }

    /** The devices the stand-in server has saved, by member id. */
    private static Map<Long, ?> savedDevices() throws Exception {
        Field storeField = StubServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(server.get());
        Field devices = store.getClass().getDeclaredField("devices");
        devices.setAccessible(true);
        // The copy is taken while holding the store's monitor, and callers then read the copy
        // without it.
        synchronized (store) {
            return new java.util.HashMap<>((Map<Long, ?>) devices.get(store));
        }
    }
}
