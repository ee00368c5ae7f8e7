package com.norvidor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.manager.AccountManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps of the start tests and of AppRun: the way from the manifest's launcher activity through
 * Splash to Main, and what the screens show.
 */
public final class StartTestSupport {

    static final String MAIN = "com.norvidor.ui.main.MainActivity";

    private StartTestSupport() {
    }

    /** Waits for the guest session that AppController registers at start. */
    public static void awaitSession() throws Exception {
        TestSupport.await("guest session", () -> AccountManager.getInstance().getUserId() > 0);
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
        TestSupport.freshProcessState();
        awaitSession();
        ActivityController<Activity> splash = launch(uri);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.dialog_confirm) != null) {
                // The privacy notice of the first start.
                dialog.findViewById(R.id.dialog_confirm).performClick();
            }
        }
        final Intent[] next = new Intent[1];
        TestSupport.await("splash to start main", () -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
        String main = next[0].getComponent().getClassName();
        if (!MAIN.equals(main)) {
            throw new AssertionError("splash started " + next[0]);
        }
        return Robolectric.buildActivity((Class<T>) Class.forName(main), next[0]).setup();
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
