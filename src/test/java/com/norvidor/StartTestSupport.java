package com.norvidor;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountPrefs;
import app.account.manager.AccountManager;
import app.lifecycle.ActivityTracker;
import b.m.f.util.PrefsUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvidor.stub.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Shared steps of the start tests and of AppRun: the stand-in server, waiting on the main
 * looper, the way from the manifest's launcher activity through Splash to Main, and the
 * router's tables (also for RouterTest).
 */
public final class StartTestSupport {

    static final String MAIN = "com.norvidor.ui.main.MainActivity";

    private StartTestSupport() {
    }

    /**
     * Run from @BeforeClass, before the application is created: the server it talks to at start.
     */
    public static StubServer startServer() {
        // A session of an earlier test class belongs to that class's server; the first application
        // of this class starts from its own (empty) preferences.
        try {
            Field instance = AccountManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            Field preferences = AccountPrefs.class.getDeclaredField("preferences");
            preferences.setAccessible(true);
            preferences.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Port 18080 is the app's server setting; wait a while if another run holds it.
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            try {
                return StubServer.start(18080);
            } catch (IllegalStateException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ie) {
                    throw e;
                }
            }
        }
    }

    /**
     * Run from @AfterClass: stops the server and drops the preferences PrefsUtils keeps from this
     * class's last application (the splash's privacy flag is in them).
     */
    public static void stopServer(StubServer server) {
        server.stop();
        try {
            Field prefs = PrefsUtils.class.getDeclaredField("prefs");
            prefs.setAccessible(true);
            prefs.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, for at most 15 seconds. */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Waits for the guest session that AppController registers at start. */
    public static void awaitSession() throws Exception {
        await("guest session", () -> AccountManager.getInstance().getUserId() > 0);
    }

    /**
     * The launcher activity of the manifest, started as the launcher (or by a link when uri is
     * given) and set up.
     */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> launch(String uri) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        if (uri == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        }
        intent.setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new AssertionError("no activity in the manifest for " + intent);
        }
        intent.setClassName(app.getPackageName(), info.activityInfo.name);
        Class<Activity> cls = (Class<Activity>) Class.forName(info.activityInfo.name);
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * From the launcher (or a link) through the privacy dialog and the splash to the main screen,
     * which is returned set up.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launchToMain(String uri) throws Exception {
        freshProcessState();
        awaitSession();
        ActivityController<Activity> splash = launch(uri);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.dialog_confirm) != null) {
                // The privacy notice of the first start.
                dialog.findViewById(R.id.dialog_confirm).performClick();
            }
        }
        final Intent[] next = new Intent[1];
        await("splash to start main", () -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
        String main = next[0].getComponent().getClassName();
        if (!MAIN.equals(main)) {
            throw new AssertionError("splash started " + next[0]);
        }
        return Robolectric.buildActivity((Class<T>) Class.forName(main), next[0]).setup();
    }

    /**
     * Each test here has an application of its own, but static state lives on in the process:
     * ActivityTracker registers with the first application only, and PrefsUtils keeps the first
     * application's preferences. Set both up for this application, as a new process would.
     */
    static void freshProcessState() throws Exception {
        Field prefs = PrefsUtils.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        ActivityTracker tracker = ActivityTracker.getInstance();
        Field callbacks = ActivityTracker.class.getDeclaredField("lifecycleCallbacks");
        callbacks.setAccessible(true);
        callbacks.set(tracker, null);
        tracker.register(RuntimeEnvironment.getApplication());
    }

    /**
     * ARouter finds its route tables by scanning the apk's dex files at init, and there is no dex
     * here: give it the names the scan finds in the app and start it again.
     */
    public static void loadRouteTables() throws Exception {
        String pkg = "com.alibaba.android.arouter.routes.";
        RuntimeEnvironment.getApplication().getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putString("LAST_VERSION_NAME", "1.0.0")
                .putInt("LAST_VERSION_CODE", 1)
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                        pkg + "ARouter$$Root$$app", pkg + "ARouter$$Root$$router", pkg + "ARouter$$Providers$$router",
                        pkg + "ARouter$$Root$$arouterapi", pkg + "ARouter$$Providers$$arouterapi")))
                .commit();
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(name).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** Views of the given type under root that are shown, in tree order. */
    public static <T extends View> List<T> shown(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (!view.isShown()) {
            return;
        }
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }

    /** The non-empty texts of the shown TextViews under root. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView tv : shown(root, TextView.class)) {
            CharSequence text = tv.getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        return texts;
    }

    /** True when a shown list under root holds rows. */
    public static boolean hasListRows(View root) {
        for (RecyclerView list : shown(root, RecyclerView.class)) {
            if (list.getAdapter() != null && list.getChildCount() > 0 && list.getAdapter().getItemCount() > 1) {
                return true;
            }
        }
        return false;
    }
}
