/*
 * Tests the calendar screen under the app's AppContext, with a server rule that also serves
 * images. The test finds the CalendarLayoutFragment by id and waits for its pager adapter. It then
 * checks the page count and today's cover, pages away and taps the title back to today. After that
 * it ends a share attempt as denied, shares for real with storage permissions granted, and backs
 * out. screenshots() counts files whose names start with "screenshot_" in the picture directory,
 * so a successful share shows up as that count growing by one.
 */
package com.norvidor.ui.calendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;

import app.core.common.context.AppContext;
import com.norvidor.TestSupport;

import b.m.f.storage.StorageDirs;

import com.norvidor.R;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class CalendarActivityTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages();

    /**
     * Reads the toolbar_title text of the given toolbar.
     */
    private static String title(View toolbar) {
        return ((TextView) toolbar.findViewById(R.id.toolbar_title)).getText().toString();
    }

    private static int screenshots() {
        // File.list returns null when the directory does not exist or is not a directory; that
        // case counts as zero files instead of throwing.
        String[] names = new File(StorageDirs.getInstance().getPicPath()).list();
        int count = 0;
        for (String name : names == null ? new String[0] : names) {
            if (name.startsWith("screenshot_")) {
                count++;
            }
        }
        return count;
    }

    /**
     * The day cards come as pages; away from today the title offers the way back, a title tap goes
     * back to today, and 分享 captures the card for WeChat, again after a denied permission.
     */
    @Test
    public void pagesBackToTodayAndShare() throws Exception {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        CalendarLayoutFragment fragment = (CalendarLayoutFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.calendar_layout_fragment);
        // The pager adapter is set asynchronously, so the test polls until it is there before
        // counting pages.
        TestSupport.await(() -> fragment.viewPagerLayout.getAdapter() != null);
        assertEquals(4, fragment.viewPagerLayout.getAdapter().getCount());
        assertEquals("日历", title(fragment.toolbar));
        // today's card shows its cover: square, or shorter by the card's zoom steps
        CalendarFragment today = (CalendarFragment) ((FragmentStatePagerAdapter) fragment.viewPagerLayout.getAdapter())
                .instantiateItem(fragment.viewPagerLayout, 0);
        shadowOf(getMainLooper()).idle();
        // Passes while the height is at least half the width: a 1000-wide cover passes at 500 high
        // and fails at 499. The message shows "height of width" when it fails.
        assertTrue(today.cover.getHeight() + " of " + today.cover.getWidth(), today.cover.getHeight() * 2 >= today.cover.getWidth());

        // Page 2 is away from today, so the title should change to the way-back text.
        fragment.viewPagerLayout.setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        assertEquals("回到今天", title(fragment.toolbar));
        fragment.toolbar.findViewById(R.id.toolbar_title).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, fragment.viewPagerLayout.getCurrentItem());
        assertEquals("日历", title(fragment.toolbar));

        // A denied permission ends the attempt, so 分享 works again afterwards.
        new ShareCallback(new CalendarToolbarListener(fragment)).onFailure();
        assertFalse(fragment.loading);

        // Permissions are granted before the click so that the share actually captures a file.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The count is taken before the click, so files left by earlier runs do not matter.
        int before = screenshots();
        fragment.toolbar.findViewById(R.id.toolbar_next_tv).performClick();
        // The flag is set as part of the click itself, and the capture finishes later, which the
        // next await waits for.
        assertTrue(fragment.loading);
        TestSupport.await(() -> !fragment.loading);
        assertEquals(before + 1, screenshots());

        // The back button in the toolbar should finish the activity.
        fragment.toolbar.findViewById(R.id.toolbar_back_tv).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
