/*
 * Robolectric tests of UserPostListActivity, which is opened with a "type" extra and run against
 * the rule's test server as a signed-in member. Each test opens the activity through open() and
 * finds its PostListFragment through page(). It then polls the fragment's posts with await until
 * the expected count arrives, and only then checks ids. The history test first routes two fetched
 * posts through PostHolder so that they appear in the history.
 */
package com.norvidor.ui.guest;

import static com.norvidor.TestSupport.PHONE_1;
import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norvidor.bean.PostBean;
import com.norvidor.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.community.feed.PostHolder;
import app.core.common.context.AppContext;
import app.network.api.PostApi;
import lib.core.history.HistoryManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class UserPostListActivityTest {

    /**
     * JUnit applies this rule around each test; the builder chain asks for image serving and a
     * member signed in with PHONE_1.
     */
    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages().signedIn(PHONE_1);

    @Test
    public void myPostsListsTheMembersOwnPosts() throws Exception {
        UserPostListActivity list = open("my_publish");
        PostListFragment page = page(list);
        // The list fills asynchronously, so waiting for the count keeps the id checks from reading
        // an empty list; 111 first and 101 third shows the list runs from the highest id down.
        await(() -> page.posts.size() == 3);
        assertEquals(111L, page.posts.get(0).getId());
        assertEquals(101L, page.posts.get(2).getId());
    }

    @Test
    public void historyListsOpenedPostsNewestFirstAndClears() throws Exception {
        // the detail page hands each loaded post to PostHolder
        for (long id : new long[]{102, 105}) {
            // A one-slot array lets the subscribe lambda hand its result out, since a lambda can
            // only capture effectively final locals.
            PostBean[] post = new PostBean[1];
            new PostApi().getPost(id).subscribe(p -> post[0] = p);
            await(() -> post[0] != null);
            // Opening 102 before 105 makes 105 the newer entry, which the check below expects at
            // the top.
            PostHolder.getInstance().setPost(post[0]);
        }

        UserPostListActivity list = open("history");
        PostListFragment page = page(list);
        await(() -> page.posts.size() == 2);
        assertEquals(105L, page.posts.get(0).getId());

        // The toolbar's next text view clears the history, shows the toast and finishes the
        // activity; the history is then read back blocking to confirm it is empty.
        list.toolbar.getToolbarNextTv().performClick();
        assertEquals("已清空历史记录", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
        List<PostBean> left = HistoryManager.getInstance().getHistoryPosts().toBlocking().single();
        assertTrue(left.isEmpty());
    }

    private static UserPostListActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPostListActivity.class).putExtra("type", type);
        // setup() drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(UserPostListActivity.class, intent).setup().get();
    }

    private static PostListFragment page(UserPostListActivity list) throws Exception {
        PostListFragment[] found = new PostListFragment[1];
        // The fragment may be attached after setup returns, so each poll rescans the fragment
        // manager until a PostListFragment shows up.
        await(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                if (f instanceof PostListFragment) {
                    found[0] = (PostListFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
