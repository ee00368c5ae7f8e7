/*
 * Robolectric tests of the profile fragment, hosted in a bare AppCompatActivity while signed in as
 * the first test phone, against a server rule that also serves images. The first test waits for
 * the loaded profile fields. It then writes a 4096-byte file into the second cache directory and
 * clicks the clear-cache row. Last, it sets an older installed version and clicks the version row
 * to reach the update dialog. The second test waits for the server's member to arrive before
 * confirming logout and checking for a guest session.
 */
package com.norvidor.ui.me;

import static com.norvidor.TestSupport.PHONE_1;
import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.norvidor.R;
import com.norvidor.account.bean.MemberBean;
import com.norvidor.TestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import com.norvidor.widget.cache.CacheUtils;

import app.core.common.context.AppContext;
import app.account.manager.AccountManager;
import b.m.appconfig.VersionUpdater;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class FragmentMeTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages();
    private FragmentMe me;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // Process-wide state is reset before signing in, so an account left by an earlier test
        // does not carry over; both steps run before the fragment is created and shown.
        TestSupport.freshProcessState();
        TestSupport.signIn(PHONE_1);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        me = FragmentMe.newInstance();
        // commitNow attaches the fragment synchronously, so its views exist as soon as setUp
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
    }

    @Test
    public void showsTheProfileClearsTheCacheAndChecksTheVersion() throws Exception {
        // The profile reply arrives asynchronously, so the test polls on the name first and only
        // then asserts the remaining fields directly.
        await(() -> "林间小鹿".equals(me.username.getText().toString()));
        assertEquals("门牌号:lu0001", me.nickId.getText().toString());
        assertEquals("喜欢拍照和散步", me.signature.getText().toString());
        assertEquals("2", me.memberFollowCount.getText().toString());
        assertEquals("3", me.memberFansCount.getText().toString());

        // Index 1 selects the second configured cache directory; mkdirs makes sure it exists so
        // the junk file can be written and the clear has something to delete.
        File dir = new File(CacheUtils.getCachePaths().get(1));
        dir.mkdirs();
        File junk = new File(dir, "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        activity.findViewById(R.id.clear_cache_layout).performClick();
        await(() -> "缓存清除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful clear, the size label is expected to be empty, not a zero size.
        assertEquals("", me.cacheSize.getText().toString());
        assertTrue(!junk.exists());

        // the app's 1.1.1 is older than the stand-in's 1.2.0, so the update dialog comes up
        VersionUpdater.getInstance().setPackageInfo("com.norvidor", "1.1.1");
        // Runs queued main-looper tasks before the next click, so work posted by the earlier steps
        // is done first.
        shadowOf(activity.getMainLooper()).idle();
        activity.findViewById(R.id.my_version_layout).performClick();
        // The dialog appears only after the asynchronous version check, so the test polls until
        // the latest dialog exists and is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.intro_title);
        assertEquals("发现新版本 1.2.0", title.getText().toString());
    }

    @Test
    public void logoutAfterConfirmingStartsAGuestSession() throws Exception {
        // The profile the fragment asked for when shown comes in first (the fragment then shows
        // the server's copy in place of the stored one); answering after the logout, it would put
        // the member back in place of the guest.
        MemberBean stored = me.member;
        // This is a reference comparison: the wait ends once the fragment has replaced the stored
        // MemberBean with a different object.
        await(() -> me.member != stored);
        activity.findViewById(R.id.logout_layout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> AccountManager.getInstance().isGuest());
        assertTrue(AccountManager.getInstance().getUserId() > 5);
    }
}
