/*
 * Checks VersionUpdater with the server rule, faking the installed version with setPackageInfo. An
 * explicit check when already up to date shows a toast, and a silent check on an older version
 * shows one dialog naming the newer one. A repeated silent check shows nothing, while an explicit
 * check still does. Dialogs and toasts are read through Robolectric's shadows.
 */
package b.m.appconfig;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvidor.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.norvidor.TestSupport;

import app.core.common.context.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class VersionUpdaterTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app();

    @Before
    public void setUp() throws Exception {
        // Process-wide state is reset first so counters kept from other tests cannot suppress the
        // offer, and an activity is set up before any dialog is shown.
        TestSupport.freshProcessState();
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    private static int shownDialogs() {
        return ShadowDialog.getShownDialogs().size();
    }

    @Test
    public void offersNewerVersionOnlyAsOftenAsCounterAllows() throws Exception {
        VersionUpdater updater = VersionUpdater.getInstance();

        // The server's newest version is 1.2.0; running 1.2.0 there is nothing newer.
        updater.setPackageInfo("com.norvidor", "1.2.0");
        updater.checkUpdate(false);
        // The check answers asynchronously, so the test polls for the up-to-date toast rather than
        // reading it at once.
        TestSupport.await(() -> "当前已经是最新版本~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, shownDialogs());

        // Running 1.1.1, the silent check offers 1.2.0 once.
        updater.setPackageInfo("com.norvidor", "1.1.1");
        updater.checkUpdate(true);
        TestSupport.await(() -> shownDialogs() == 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本 1.2.0", ((TextView) dialog.findViewById(R.id.intro_title)).getText().toString());
        // Clicking intro_close must dismiss the dialog.
        dialog.findViewById(R.id.intro_close).performClick();
        assertFalse(dialog.isShowing());

        // The next silent check is answered but offers nothing; an explicit check still does.
        updater.checkUpdate(true);
        updater.checkUpdate(false);
        TestSupport.await(() -> shownDialogs() == 2);
        // Idles the main looper twenty times with 20 ms pauses, about 400 ms, so a late dialog
        // from the silent check would appear before the count is checked.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, shownDialogs());
    }
}
