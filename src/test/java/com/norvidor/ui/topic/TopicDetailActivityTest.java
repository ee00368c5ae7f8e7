/*
 * Opens the topic detail screen for topic 1 and checks its header text. It also checks that the
 * floating back and more row does not overlap the title, and that both tab pages list three posts.
 * box gives a view's bounds in window coordinates. find walks a page's view tree down to its first
 * RecyclerView, and postRows counts that list's items of view type 0.
 */
package com.norvidor.ui.topic;

import static android.os.Looper.getMainLooper;
import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvidor.R;
import com.norvidor.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.common.context.AppContext;
import java.time.Duration;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class TopicDetailActivityTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages().withAppConfig();

    @Test
    public void showsTopicWithNewAndHotLists() throws Exception {
        // A topicid of 1, passed as a long extra, selects the topic whose title and description
        // the server rule supplies.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topicid", 1L);
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();

        // topic is set once the load answers, so the header texts are read only after that.
        await(() -> activity.topic != null);
        assertEquals("# 城市角落", activity.topicTitle.getText().toString());
        assertEquals("分享你发现的城市小角落", activity.topicDesc.getText().toString());
        // the floating back/more row sits clear of the title
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // The row is the back view's parent. If its box meets the title's box, the failure message
        // prints both rects.
        Rect row = box((View) activity.findViewById(R.id.back).getParent());
        Rect title = box(activity.topicTitle);
        assertFalse(row + " over " + title, Rect.intersects(row, title));

        assertEquals(2, activity.mTabLayout.getTabCount());
        assertEquals("最新", activity.mTabLayout.getTabAt(0).getText().toString());
        assertEquals("最热", activity.mTabLayout.getTabAt(1).getText().toString());
        // both lists hold the topic's three posts
        for (int page = 0; page < 2; page++) {
            // Selecting the page and idling the looper lets that page's fragment be created; the
            // fragment list is then indexed by page number.
            activity.mViewPager.setCurrentItem(page);
            shadowOf(getMainLooper()).idle();
            Fragment list = activity.getSupportFragmentManager().getFragments().get(page);
            // Only items of view type 0 are counted as posts, so rows of any other type do not add
            // to the three.
            await(() -> postRows(list.getView()) == 3);
        }
    }

    /** The view's bounds in its window, its translation included. */
    private static Rect box(View view) {
        // getLocationInWindow gives the top-left corner with translation applied, and the view's
        // size extends it to a rect. For example, a 100x40 view at (10,20) gives (10,20,110,60).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static int postRows(View view) {
        RecyclerView list = find(view);
        int rows = 0;
        // With no list or no adapter the count stays 0, so the await keeps polling until the
        // page's list is in place.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 0) rows++;
        }
        return rows;
    }

    private static RecyclerView find(View view) {
        // The search is depth-first in child order, so the first RecyclerView found wins, the root
        // included. It returns null when there is none, and also for a null view, since instanceof
        // is false for null.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
