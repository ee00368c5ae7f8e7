package com.norvidor.ui.index;

import static android.os.Looper.getMainLooper;
import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvidor.R;
import com.norvidor.common.eventbus.EventBus;
import com.norvidor.event.RefreshRecommandEvent;
import com.norvidor.ServerCalls;
import com.norvidor.TestSupport;
import com.norvidor.stub.server.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.router.Router;
import b.m.appconfig.AppConfigManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages().withAppConfig();

    @Test
    public void homePagesLoadRefreshAndPage() throws Exception {
        // a device that allows location: AndPermission would ask on a thread of its own, whose
        // start of its request screen races the main thread's views under Robolectric
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        IndexFragment index = IndexFragment.newInstance();
        AppCompatActivity activity = TestSupport.host(index);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("推荐", pager.getAdapter().getPageTitle(1));
        assertEquals(1, pager.getCurrentItem());

        // rec: the banner of the app config's home sticks heads the recommended posts
        FragmentRecommend rec = page(index, "rec");
        await(() -> rec.recyclerView.getAdapter() == rec.recommendAdapter);
        assertEquals(0, rec.recommendAdapter.getItemViewType(0));
        assertEquals(1, rec.recommendAdapter.getItemViewType(1));
        // a banner tap routes the stick's uri
        List<String> routed = new ArrayList<>();
        boolean[] recording = {true};
        Router.registerPretreatment((context, postcard) -> {
            if (!recording[0]) return false;
            routed.add(String.valueOf(postcard.getUri()));
            return true;
        });
        rec.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner_image).performClick();
        shadowOf(getMainLooper()).idle();
        recording[0] = false;
        assertTrue(routed.contains(AppConfigManager.getInstance().getHomeSticks().get(0).uri));

        // recent: a first page of ten, the rest when the list is scrolled to its end
        pager.setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        FragmentRecommend recent = page(index, "recent");
        await(() -> recent.recyclerView.getAdapter() == recent.recommendAdapter);
        assertEquals(10, recent.recommendAdapter.getItemCount());
        TestSupport.scrollToEnd(recent.recyclerView);
        await(() -> recent.recommendAdapter.getItemCount() == 12);
        // tapping the home tab again refreshes the visible page from the first page
        EventBus.getInstance().with("event_refresh_recommand", RefreshRecommandEvent.class).setValue(new RefreshRecommandEvent());
        await(() -> recent.recommendAdapter.getItemCount() == 10);

        // nearby: the posts near the device
        pager.setCurrentItem(3);
        shadowOf(getMainLooper()).idle();
        FragmentRecommend nearby = page(index, "neighbour");
        await(() -> nearby.recyclerView.getAdapter() == nearby.recommendAdapter);
        assertEquals(1, nearby.recommendAdapter.getItemViewType(0));

        // follow: a guest follows no one and is asked to log in
        pager.setCurrentItem(0);
        shadowOf(getMainLooper()).idle();
        FragmentRecommend follow = page(index, "follow");
        await(() -> emptyText(follow) != null);
        assertTrue(emptyText(follow).startsWith("你还没有登录哦~"));
        assertEquals("点击登录", emptyButton(follow).getText().toString());
        assertEquals(View.VISIBLE, emptyButton(follow).getVisibility());

        // once the page change to follow has scrolled to its end the pager drops recent's view;
        // back on recent, the rebuilt view appends its next page once
        View recentView = recent.getView();
        drawFrames(activity);
        pager.setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        await(() -> recent.recyclerView.getAdapter() == recent.recommendAdapter && recent.recommendAdapter.getItemCount() == 10);
        assertNotSame(recentView, recent.getView());
        TestSupport.scrollToEnd(recent.recyclerView);
        await(() -> recent.recommendAdapter.getItemCount() >= 12);
        assertEquals(12, recent.recommendAdapter.getItemCount());
    }

    /**
     * With location allowed, a refresh of nearby locates and refreshes once more with the new
     * place, then settles: one or two list calls, and the list pages on.
     */
    @Test
    public void nearbyRefreshWithLocationSettlesAndPages() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager platform = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        shadowOf(platform).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(platform).simulateLocation(fix);
        app.network.location.LocationManager.getInstance().setLastLocation(null);

        try (ServerCalls calls = new ServerCalls()) {
            IndexFragment index = IndexFragment.newInstance();
            ViewPager pager = TestSupport.host(index).findViewById(R.id.viewPager);
            pager.setCurrentItem(3);
            shadowOf(getMainLooper()).idle();
            FragmentRecommend nearby = page(index, "neighbour");
            await(() -> nearby.recyclerView.getAdapter() == nearby.recommendAdapter);
            for (int i = 0; i < 20; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            int refreshCalls = calls.of("post/list", "neighbour").size();
            assertTrue(refreshCalls + " list calls", refreshCalls >= 1 && refreshCalls <= 2);

            int rows = nearby.recommendAdapter.getItemCount();
            long last = nearby.recommendAdapter.getLastPostId();
            TestSupport.scrollToEnd(nearby.recyclerView);
            await(() -> calls.of("post/list", "neighbour").size() == refreshCalls + 1);
            assertEquals(1, calls.of("post/list", "neighbour", "\"lastId\":" + last).size());
            assertTrue(nearby.recommendAdapter.getItemCount() >= rows);
        }
    }

    @Test
    public void aFailedGuestSignInEndsTheLoadAndASwipeLoadsAgain() throws Exception {
        server.get().stop();
        FragmentRecommend rec = FragmentRecommend.newInstance(new RecommendTag("推荐", "rec"));
        TestSupport.host(rec);
        await("the failed load's end", () -> !rec.swipeRefreshLayout.isRefreshing());

        StubServer again = TestSupport.startServer();
        try {
            rec.loadData(true);
            await(() -> rec.recommendAdapter.getLastPostId() != 0);
        } finally {
            again.stop();
        }
    }

    /** Frames drawn for a second, as the screen does: a page change scrolls on while they are drawn. */
    private static void drawFrames(AppCompatActivity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            activity.getWindow().getDecorView().draw(canvas);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static FragmentRecommend page(IndexFragment index, String type) {
        for (Fragment f : index.getChildFragmentManager().getFragments()) {
            if (f instanceof FragmentRecommend && type.equals(((FragmentRecommend) f).recommendTag.getType())) {
                return (FragmentRecommend) f;
            }
        }
        throw new AssertionError("no page " + type);
    }

    /** The empty row's text, once the page shows its real list with that row. */
    private static String emptyText(FragmentRecommend page) {
        RecyclerView list = page.recyclerView;
        if (list.getAdapter() != page.recommendAdapter || page.recommendAdapter.getItemViewType(0) != 1099) {
            return null;
        }
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.description)).getText().toString();
    }

    private static TextView emptyButton(FragmentRecommend page) {
        return page.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.operationBtn);
    }
}
