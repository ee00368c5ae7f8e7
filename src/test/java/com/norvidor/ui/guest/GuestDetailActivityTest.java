/*
 * Tests the member page opened with "key_mid". With member 2, it shows the name and house-number
 * id, toggles follow off and on, and lists that member's works and likes in two tabs. Without the
 * extra, the page finishes at once, with no tabs and no pager adapter. page() finds a pager page
 * by polling the fragment manager for a fragment whose tag ends in ":" plus the position.
 */
package com.norvidor.ui.guest;

import static com.norvidor.TestSupport.PHONE_1;
import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvidor.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.common.context.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class GuestDetailActivityTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages().signedIn(PHONE_1);

    @Test
    public void showsTheMemberTogglesFollowAndListsTheirPosts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestDetailActivity.class).putExtra("key_mid", 2L);
        GuestDetailActivity guest = Robolectric.buildActivity(GuestDetailActivity.class, intent).setup().get();

        // The member loads asynchronously; the text checks must wait for it.
        await(() -> guest.member != null);
        assertEquals("城市漫游者", guest.userName.getText().toString());
        assertEquals("门牌号:walker02", guest.nickId.getText().toString());
        // member 1 follows member 2 in the seed
        assertEquals("已关注", guest.userFollow.getText().toString());
        // The fans count is taken before the two clicks; after unfollowing and following again it
        // must read the same.
        String fans = guest.memberFansCount.getText().toString();

        guest.userFollow.performClick();
        await(() -> "关注".equals(guest.userFollow.getText().toString()));
        guest.userFollow.performClick();
        await(() -> "已关注".equals(guest.userFollow.getText().toString()));
        assertEquals(fans, guest.memberFansCount.getText().toString());

        assertEquals(2, guest.mTabLayout.getTabCount());
        assertEquals("作品", guest.mTabLayout.getTabAt(0).getText().toString());
        assertEquals("喜欢", guest.mTabLayout.getTabAt(1).getText().toString());
        PostListFragment works = (PostListFragment) page(guest, 0);
        await(() -> works.posts.size() == 3);
        // The works are expected with post 112 first, and the adapter shows exactly the three
        // loaded posts.
        assertEquals(112L, works.posts.get(0).getId());
        assertEquals(3, works.adapter.getItemCount());

        // Switching without smooth scrolling makes the pager create the second page right away, so
        // page() can find it.
        guest.mViewPager.setCurrentItem(1, false);
        PostListFragment likes = (PostListFragment) page(guest, 1);
        // member 2 liked posts 101, 105 and 106
        await(() -> likes.posts.size() == 3);
    }

    @Test
    public void aPageWithoutAMemberClosesWithoutLoading() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestDetailActivity.class);
        GuestDetailActivity guest = Robolectric.buildActivity(GuestDetailActivity.class, intent).setup().get();

        // No "key_mid" extra makes the activity finish during setup, before any tab or adapter is
        // set up.
        assertTrue(guest.isFinishing());
        assertEquals(0, guest.mTabLayout.getTabCount());
        assertNull(guest.mViewPager.getAdapter());
    }

    private static Fragment page(GuestDetailActivity guest, int position) throws Exception {
        // A one-element array lets the lambda hand back the fragment; the loop keeps the last
        // fragment whose tag ends in ":" plus the position, and the wait ends once one is found.
        Fragment[] found = new Fragment[1];
        await(() -> {
            for (Fragment f : guest.getSupportFragmentManager().getFragments()) {
                if (f.getTag() != null && f.getTag().endsWith(":" + position)) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
