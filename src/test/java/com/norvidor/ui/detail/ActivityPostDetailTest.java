package com.norvidor.ui.detail;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.context.AppContext;
import app.init.NetworkTestSupport;

import com.norvidor.bean.PostBean;
import com.norvidor.stub.server.StubServer;
import com.norvidor.R;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import lib.core.history.HistoryManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ActivityPostDetailTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = DetailTestSupport.startApp();
        DetailTestSupport.signIn("13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static ActivityPostDetail open(long postId, long selectedCid) throws Exception {
        AppCompatActivity feed = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ActivityPostDetail.PostDetailBuilder(feed).setPostId(postId).setSelectedCid(selectedCid).start();
        Intent intent = shadowOf(feed).getNextStartedActivity();
        ActivityPostDetail activity = Robolectric.buildActivity(ActivityPostDetail.class, intent).setup().get();
        NetworkTestSupport.await(() -> activity.post != null && activity.adapter.getItemCount() > 2);
        layout(activity.recyclerView);
        return activity;
    }

    static void layout(RecyclerView list) {
        shadowOf(getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    /** The row at the adapter position, laid out. Rows: post 0, comment title 1, comments from 2. */
    static View row(ActivityPostDetail activity, int position) {
        layout(activity.recyclerView);
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static String commentText(ActivityPostDetail activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.comment_content)).getText().toString();
    }

    static boolean highlighted(ActivityPostDetail activity, int position) {
        Drawable background = row(activity, position).findViewById(R.id.main_content_layout).getBackground();
        return background instanceof ColorDrawable && ((ColorDrawable) background).getColor() != 0;
    }

    /** Runs the action and waits for the next comment list state. */
    static void awaitCommentState(ActivityPostDetail activity, Runnable action) throws Exception {
        Object before = activity.detailViewModel.getCommentsLiveData().getValue();
        action.run();
        NetworkTestSupport.await(() -> activity.detailViewModel.getCommentsLiveData().getValue() != before);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The post, its first comment page (the selected comment highlighted) and the replies of a
     * comment load; an empty next page ends paging; the opened post goes into the history.
     */
    @Test
    public void loadsPostCommentsRepliesAndPages() throws Exception {
        ActivityPostDetail activity = open(101, 204);
        assertEquals(101, activity.post.getId());
        assertEquals("胡同里的午后，阳光刚好。", activity.post.getContent());
        // newest first: 204, then 201 with two replies behind "more"
        assertEquals(4, activity.adapter.getItemCount());
        assertEquals("这是哪条胡同？", commentText(activity, 2));
        assertEquals(201, activity.adapter.getLastCommentId());
        assertTrue(highlighted(activity, 2));
        assertFalse(highlighted(activity, 3));
        // the divider is hidden on the last row only
        assertEquals(View.VISIBLE, row(activity, 2).findViewById(R.id.divide_line).getVisibility());
        assertEquals(View.GONE, row(activity, 3).findViewById(R.id.divide_line).getVisibility());

        awaitCommentState(activity, () -> row(activity, 3).findViewById(R.id.more).performClick());
        assertEquals(6, activity.adapter.getItemCount());
        assertEquals("谢谢～下午三点左右最好看", commentText(activity, 4));
        assertEquals("记下了，周末去", commentText(activity, 5));

        // scrolling to the end asks for the page after 201, which is empty
        awaitCommentState(activity, () -> {
            RecyclerView list = activity.recyclerView;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 300);
            list.smoothScrollToPosition(5);
            for (int i = 0; i < 50 && list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || i == 0; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        });
        assertEquals(6, activity.adapter.getItemCount());

        // pull to refresh loads the post and the first page again
        new RefreshListener(activity).onRefresh();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        NetworkTestSupport.await(() -> activity.adapter.getItemCount() == 4);
        assertFalse(activity.swipeRefreshLayout.isRefreshing());

        AtomicReference<List<PostBean>> history = new AtomicReference<>();
        HistoryManager.getInstance().getHistoryPosts().subscribe(history::set);
        assertEquals(101, history.get().get(0).getId());
    }
}
