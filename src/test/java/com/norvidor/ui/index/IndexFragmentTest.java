package com.norvidor.ui.index;

import static android.os.Looper.getMainLooper;
import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvidor.R;
import com.norvidor.common.eventbus.EventBus;
import com.norvidor.event.RefreshRecommandEvent;
import com.norvidor.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.router.Router;
import b.m.appconfig.AppConfigManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages().withAppConfig();

    @Test
    public void homePagesLoadRefreshAndPage() throws Exception {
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
