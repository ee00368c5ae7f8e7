/*
 * Robolectric tests of MainActivity launched through StartTestSupport.launchToMain, sharing one
 * test server for the whole class through a ClassRule. They cover bottom-bar tab switching and the
 * guest's detour through login, the double back press, and discovery banner and category routing.
 * They also cover the intro dialog followed by the update download, and the message tab's red
 * point. Tests that sign in call backToGuest in finally so the next test starts as a guest.
 * nextStarted and runMainLooperFor advance or poll the main looper while giving background threads
 * time to post to it.
 */
package com.norvidor.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.api.AccountRepository;
import app.account.manager.AccountManager;
import b.m.appconfig.AppConfigManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.StartTestSupport;
import com.norvidor.TestSupport;
import com.norvidor.config.bean.AppConfigBean;
import com.norvidor.ui.detail.ActivityPostDetail;
import com.norvidor.ui.login.LoginActivity;
import com.norvidor.ui.main.bottombar.BottomBar;
import com.norvidor.ui.topic.TopicDetailActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A ClassRule keeps one server for every test in the class, so records such as the last SMS
     * code per number carry across tests.
     */
    @ClassRule
    public static final TestSupport.Server server = TestSupport.process();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabsSwitchAndGuestsLogInFromMeAndPublish() throws Exception {
        ActivityController<MainActivity> controller = StartTestSupport.launchToMain(null);
        MainActivity main = controller.get();
        BottomBar bar = main.mBottomBar;
        try {
            bar.selectTab(1);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, bar.getCurrentItemPosition());
            // Selecting bar position 1 must show fragments[1] and hide fragments[0].
            assertTrue(((Fragment) main.fragments[1]).isVisible());
            assertFalse(((Fragment) main.fragments[0]).isVisible());

            // A guest's tap on Publish or Me starts the login (the SMS login here: the device has no
            // number for one-click) instead of the tab; only Me is kept to be opened after it.
            bar.selectTab(2);
            // The bar stays on position 1 after the refused tap, and -1 means no tab is waiting.
            assertEquals(1, bar.getCurrentItemPosition());
            assertEquals(-1, main.pendingTabIndex);
            bar.selectTab(4);
            assertEquals(1, bar.getCurrentItemPosition());
            // Position 4 is stored so that main can select it once the member has signed in.
            assertEquals(4, main.pendingTabIndex);

            // The login screen's intent is taken from main's shadow and built by hand, then driven
            // through its views by id.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
            Activity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
            String phone = "13800000001";
            ((TextView) login.findViewById(R.id.phoneEdit)).setText(phone);
            login.findViewById(R.id.captchaGet).performClick();
            TestSupport.await("SMS code", () -> server.get().lastSmsCode(phone) != null);
            ((TextView) login.findViewById(R.id.captchaEdit)).setText(server.get().lastSmsCode(phone));
            login.findViewById(R.id.loginBtn).performClick();
            TestSupport.await("login", () -> !AccountManager.getInstance().isGuest());
            assertEquals(1L, AccountManager.getInstance().getUserId());
            // Pausing and resuming main applies the pending tab; bar position 4 is then shown by
            // fragments[3].
            controller.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(4, bar.getCurrentItemPosition());
            assertTrue(((Fragment) main.fragments[3]).isVisible());
            // the avatar behind the profile comes through Fresco's blur postprocessor
            SimpleDraweeView avatarBg = main.findViewById(R.id.avatarBg);
            // The avatar arrives asynchronously through the image pipeline, so the test polls
            // until the hierarchy holds an image.
            TestSupport.await("blurred avatar", () -> avatarBg.getHierarchy().hasImage());
            // Me asks for the profile when shown; let it land before leaving, or it would put the
            // member back after the logout.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // This runs even when an assertion fails, so a failing test still hands a guest to the
            // next one.
            backToGuest();
        }
    }

    /** The account outlives the test in AccountManager; leave a guest for the next one. */
    private static void backToGuest() throws Exception {
        // Logout completes asynchronously, so the guest state is polled rather than read at once.
        AccountManager.getInstance().logoutWithToast(false, null);
        TestSupport.await("guest again", () -> AccountManager.getInstance().isGuest());
    }

    @Test
    public void secondBackWithinThreeSecondsExits() throws Exception {
        MainActivity main = StartTestSupport.<MainActivity>launchToMain(null).get();

        main.onBackPressed();
        // The first press only shows the toast and keeps main open; the second press right after
        // it lands inside the three-second window and finishes main.
        assertFalse(main.isFinishing());
        assertEquals("再按一次返回键，退出程序", ShadowToast.getTextOfLatestToast());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void discoveryBannerAndCategoryOpenThePostAndTopicOfTheirData() throws Exception {
        MainActivity main = StartTestSupport.<MainActivity>launchToMain(null).get();
        main.mBottomBar.selectTab(1);
        RecyclerView list = ((Fragment) main.fragments[1]).getView().findViewById(R.id.recyclerView);
        // The discovery list fills after its data loads, so the test waits until position 0 is
        // bound and holds its banner image.
        TestSupport.await("discovery banner", () -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner_image) != null);
        // The expected targets come from the app config: the banner's uri carries a pid query
        // parameter and the second category's uri carries a tid.
        Uri banner = Uri.parse(AppConfigManager.getInstance().getDiscoveryBanner().get(0).uri);
        AppConfigBean.HomeStick category = AppConfigManager.getInstance().getDiscoveryCategory().get(1);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner_image).performClick();
        Intent post = nextStarted();
        assertEquals(ActivityPostDetail.class.getName(), post.getComponent().getClassName());
        // The detail screen must receive the banner uri's pid as its long "pid" extra.
        assertEquals(Long.parseLong(banner.getQueryParameter("pid")), post.getLongExtra("pid", 0));

        // The category cell is found by its shown desc text, and the tap goes to that text's
        // parent view.
        for (TextView desc : StartTestSupport.shown(list.findViewHolderForAdapterPosition(1).itemView, TextView.class)) {
            if (category.desc.equals(desc.getText().toString())) {
                ((View) desc.getParent()).performClick();
            }
        }
        Intent topic = nextStarted();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        // The topic screen must receive the category uri's tid as its long "tid" extra.
        assertEquals(Long.parseLong(Uri.parse(category.uri).getQueryParameter("tid")), topic.getLongExtra("tid", 0));
    }

    private static Intent nextStarted() throws Exception {
        Intent[] next = new Intent[1];
        // Each poll takes one intent off the application's started-activity queue; the one-slot
        // array carries the found intent out of the lambda.
        TestSupport.await("started activity",
                () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Counts only shown dialogs whose window displays the intro text, so the second start can be
     * checked not to add another.
     */
    private static int introDialogsShown() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null
                    && StartTestSupport.visibleTexts(dialog.getWindow().getDecorView()).contains("欢迎来到社区")) {
                count++;
            }
        }
        return count;
    }

    private static void runMainLooperFor(long millis) throws InterruptedException {
        // The looper advances 100 ms per step with a short real sleep between steps, so other
        // threads can post work; 3500 ms makes 35 steps.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void introDialogIsShownOnceAndTheNextStartOffersTheUpdate() throws Exception {
        MainActivity main = StartTestSupport.<MainActivity>launchToMain(null).get();
        // The intro dialog appears after a delay, so each poll also advances the main looper by
        // 100 ms.
        TestSupport.await("intro dialog", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return introDialogsShown() == 1;
        });
        main.finish();

        // The next start of main asks again, and the counter keeps the dialog from showing twice;
        // with no intro dialog up, main offers the stand-in's newer version.
        Robolectric.buildActivity(MainActivity.class).setup();
        // 3500 ms of looper time lets the delayed work of the second start run, including its
        // dialogs.
        runMainLooperFor(3500);
        assertEquals(1, introDialogsShown());
        // With the intro not repeated, the latest shown dialog is the update offer.
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.2.0", ((TextView) update.findViewById(R.id.intro_title)).getText().toString());

        // 立即更新 (storage allowed, and free space, which okdownload reserves first) downloads the
        // stand-in's apk into the app's own files folder, which no other app can write
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registering 100 total, free and available blocks for the files folder gives the download
        // nonzero free space to reserve.
        ShadowStatFs.registerStats(app.getFilesDir(), 100, 100, 100);
        update.findViewById(R.id.intro_confirm).performClick();
        // The download runs in the background and ends with this toast, so the test polls the
        // latest toast.
        TestSupport.await("download", () -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        byte[] served;
        // The expected bytes are fetched from the same server file, so the saved copy is compared
        // with it byte for byte.
        try (InputStream in = new URL("http://127.0.0.1:18080/files/apk/norvidor-1.2.0.apk").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(new File(app.getFilesDir(), "sampleapp.apk").toPath()));
        // and hands it to the installer through the file provider
        Intent install = shadowOf(app).getNextStartedActivity();
        // The install intent's data must use the app's file provider authority.
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("com.norvidor.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void messageTabShowsRedPointFromTheInteractionCount() throws Exception {
        // The member signs in through the repository and AccountManager directly, skipping the
        // login screen.
        StartTestSupport.awaitSession();
        String phone = "13800000001";
        // Blocking on the code request ensures the server has recorded the code before it is read
        // on the next line.
        new AccountRepository().sendSmsCode(phone).toBlocking().first();
        // The SMS code just recorded is passed as the password argument.
        AccountManager.getInstance().loginWithPassword(phone, server.get().lastSmsCode(phone), null);
        TestSupport.await("member login", () -> !AccountManager.getInstance().isGuest());

        try {
            MainActivity main = StartTestSupport.<MainActivity>launchToMain(null).get();
            // The message tab is the fourth child of the bar's first child; its tab_point view is
            // the red point.
            View message = ((ViewGroup) main.mBottomBar.getChildAt(0)).getChildAt(3);
            TestSupport.await("message tab red point",
                    () -> message.findViewById(R.id.tab_point).getVisibility() == View.VISIBLE);
        } finally {
            // Logs out even if the red point never shows, so the next test starts as a guest.
            backToGuest();
        }
    }
}
