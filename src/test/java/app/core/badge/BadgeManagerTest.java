/*
 * Checks that after sign-in the thumb and comment badge counts are loaded and above zero, and that
 * the message tab shows their sum. Marking thumbs read zeroes that count and lowers the tab, and a
 * refresh as a guest clears the tab.
 */
package app.core.badge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvidor.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.common.context.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class BadgeManagerTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages();

    @Test
    public void countsComeFromTheServerAndReadingClearsOneKind() throws Exception {
        TestSupport.signIn(TestSupport.PHONE_1);
        BadgeManager badges = BadgeManager.getInstance();
        // A one-element array lets the lambda count refresh callbacks. Waiting for at least two
        // refreshes gives the counts time to arrive before they are read.
        final int[] refreshes = new int[1];
        badges.register(() -> refreshes[0]++);
        TestSupport.await(() -> refreshes[0] >= 2);

        int thumbs = badges.getBadge(BadgeManager.KEY_THUMB).getCount();
        int comments = badges.getBadge(BadgeManager.KEY_COMMENT).getCount();
        assertTrue(thumbs > 0 && comments > 0);
        assertEquals(thumbs + comments, badges.getBadge(BadgeManager.KEY_MESSAGE_TAB).getCount());

        badges.markRead(BadgeManager.KEY_THUMB);
        assertEquals(0, badges.getBadge(BadgeManager.KEY_THUMB).getCount());
        // Once thumbs are read, the tab holds only comments: 3 thumbs and 5 comments give a tab of
        // 8 before and 5 after.
        assertEquals(comments, badges.getBadge(BadgeManager.KEY_MESSAGE_TAB).getCount());

        // A guest has no interactions: the counts are cleared without asking the server.
        TestSupport.beGuest();
        badges.refresh();
        assertEquals(0, badges.getBadge(BadgeManager.KEY_MESSAGE_TAB).getCount());
    }
}
