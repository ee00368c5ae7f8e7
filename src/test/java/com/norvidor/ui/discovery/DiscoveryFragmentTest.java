/*
 * Hosts DiscoveryFragment in an activity through TestSupport.host, against a server that serves
 * images and app config. The first test checks the row types of the first load and that scrolling
 * to the end pulls the second page. The second test stops the server before hosting, so the first
 * load fails, then starts a new server and loads again. types() reads each position's view type
 * from the post adapter.
 */
package com.norvidor.ui.discovery;

import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.norvidor.TestSupport;
import com.norvidor.stub.server.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.common.context.AppContext;

import java.util.ArrayList;
import java.util.List;

import b.m.appconfig.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class DiscoveryFragmentTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages().withAppConfig();

    @Test
    public void showsBannerCategoriesTopContentAndPagedPosts() throws Exception {
        DiscoveryFragment discovery = new DiscoveryFragment();
        AppCompatActivity activity = TestSupport.host(discovery);
        // The number of top rows is read from the loaded config, so the expected sequence follows
        // whatever the config holds.
        int tops = AppConfigManager.getInstance().getDiscoveryTopContent().size();
        // The fragment swaps in postAdapter once its data is ready; the type checks wait for that.
        await(() -> discovery.recyclerView.getAdapter() == discovery.postAdapter);

        // banner, category grid, one row per top stick, then the first page of ten posts
        List<Integer> expected = new ArrayList<>();
        expected.add(0);
        expected.add(2);
        for (int i = 0; i < tops; i++) expected.add(3);
        for (int i = 0; i < 10; i++) expected.add(1);
        assertEquals(expected, types(discovery));

        // the other two posts come when the list is scrolled to its end
        TestSupport.scrollToEnd(discovery.recyclerView);
        // The count is the banner and grid (2), the top rows, and 10 + 2 posts; with 3 top rows
        // that is 17.
        await(() -> discovery.postAdapter.getItemCount() == 2 + tops + 12);
        // The last post id is the paging cursor after the second page.
        assertEquals(101L, discovery.postAdapter.getLastPostId());
    }

    @Test
    public void aFailedGuestSignInEndsTheLoadAndASwipeLoadsAgain() throws Exception {
        // With the server stopped, the first load can only fail, and the wait below needs the
        // refresh indicator to stop anyway.
        server.get().stop();
        DiscoveryFragment discovery = new DiscoveryFragment();
        TestSupport.host(discovery);
        await("the failed load's end", () -> !discovery.swipeRefreshLayout.isRefreshing());

        // The new server is stopped in finally so it does not outlive a failing test.
        StubServer again = TestSupport.startServer();
        try {
            discovery.loadData(true);
            // A non-zero last post id means a page of posts arrived on the retry.
            await(() -> discovery.postAdapter.getLastPostId() != 0);
        } finally {
            again.stop();
        }
    }

    private static List<Integer> types(DiscoveryFragment discovery) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < discovery.postAdapter.getItemCount(); i++) {
            types.add(discovery.postAdapter.getItemViewType(i));
        }
        return types;
    }
}
