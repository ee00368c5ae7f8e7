/*
 * Tests the post detail screen against a stub server, with images and a signed-in PHONE_1 member.
 * open() starts the screen as a feed would, through PostDetailBuilder. It captures the intent from
 * the feed's shadow, builds ActivityPostDetail from it, and waits until both the post and the
 * first comment state have arrived. The row helpers force a tall layout before each lookup, so
 * view holders exist for every row these tests read. The adapter positions are the post at 0, the
 * comment title at 1, and comments from 2. awaitCommentState waits for the view model's comment
 * LiveData to hold a new object. The tests cover loading and paging, writing and deleting, the
 * more menu, following, and ignoring other posts' events.
 */
package com.norvidor.ui.detail;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.context.AppContext;
import com.norvidor.TestSupport;
import app.community.viewmodel.CommentViewModel;
import app.community.viewmodel.PostThumbViewModel;
import app.community.viewmodel.PostViewModel;
import app.network.api.PostApi;

import com.norvidor.bean.CommentBean;
import com.norvidor.bean.PostBean;
import com.norvidor.event.OperateCommentEvent;
import com.norvidor.event.OperatePostEvent;
import com.norvidor.event.PostThumbEvent;
import com.norvidor.ui.poster.PosterActivity;
import com.norvidor.R;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import lib.core.history.HistoryManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ActivityPostDetailTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages().signedIn(TestSupport.PHONE_1);

    /**
     * Tests pass 0 as selectedCid when no comment is to be highlighted.
     */
    static ActivityPostDetail open(long postId, long selectedCid) throws Exception {
        AppCompatActivity feed = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ActivityPostDetail.PostDetailBuilder(feed).setPostId(postId).setSelectedCid(selectedCid).start();
        Intent intent = shadowOf(feed).getNextStartedActivity();
        ActivityPostDetail activity = Robolectric.buildActivity(ActivityPostDetail.class, intent).setup().get();
        // Both conditions are needed: the post and the comment list arrive separately, and the
        // rows are only complete once both are set.
        TestSupport.await(() -> activity.post != null
                && activity.detailViewModel.getCommentsLiveData().getValue() != null);
        layout(activity.recyclerView);
        return activity;
    }

    /**
     * Runs pending main-thread work first so adapter changes apply, then measures and lays out
     * exactly 1080×6000. At that height every row in these tests is bound;
     * findViewHolderForAdapterPosition returns null for rows that are not, which would make row()
     * throw.
     */
    static void layout(RecyclerView list) {
        shadowOf(getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    /** The row at the adapter position, laid out. Rows: post 0, comment title 1, comments from 2. */
    static View row(ActivityPostDetail activity, int position) {
        // Lays out again on every call, so rows added since the last layout are bound before the
        // lookup.
        layout(activity.recyclerView);
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static String commentText(ActivityPostDetail activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.comment_content)).getText().toString();
    }

    static boolean highlighted(ActivityPostDetail activity, int position) {
        Drawable background = row(activity, position).findViewById(R.id.main_content_layout).getBackground();
        // Only a ColorDrawable with a non-zero color counts; color 0 is fully transparent, and any
        // other drawable type counts as not highlighted.
        return background instanceof ColorDrawable && ((ColorDrawable) background).getColor() != 0;
    }

    /** Runs the action and waits for the next comment list state. */
    static void awaitCommentState(ActivityPostDetail activity, Runnable action) throws Exception {
        Object before = activity.detailViewModel.getCommentsLiveData().getValue();
        action.run();
        // Compares by identity, so any newly posted value ends the wait, even one equal to the old
        // list. The action therefore must lead the view model to set a new object, or this times
        // out.
        TestSupport.await(() -> activity.detailViewModel.getCommentsLiveData().getValue() != before);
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

        // Tapping "more" on comment 201 inserts its two replies right after it, so positions 4 and
        // 5 hold the replies and the count goes from 4 to 6.
        awaitCommentState(activity, () -> row(activity, 3).findViewById(R.id.more).performClick());
        assertEquals(6, activity.adapter.getItemCount());
        assertEquals("谢谢～下午三点左右最好看", commentText(activity, 4));
        assertEquals("记下了，周末去", commentText(activity, 5));

        // scrolling to the end asks for the page after 201, which is empty
        awaitCommentState(activity, () -> {
            RecyclerView list = activity.recyclerView;
            // Shrinks the list to 300 pixels so the content overflows and scrolling to position 5
            // really reaches the end, which triggers the next-page request.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 300);
            list.smoothScrollToPosition(5);
            // && binds tighter than ||, so the loop runs at least once (i == 0) and then up to 50
            // steps of 50 ms while the scroll is not idle.
            for (int i = 0; i < 50 && list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || i == 0; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        });
        // The empty page after 201 adds no rows.
        assertEquals(6, activity.adapter.getItemCount());

        // pull to refresh loads the post and the first page again
        new RefreshListener(activity).onRefresh();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.await(() -> activity.adapter.getItemCount() == 4);
        assertFalse(activity.swipeRefreshLayout.isRefreshing());

        AtomicReference<List<PostBean>> history = new AtomicReference<>();
        // history is read right after subscribe with no wait, so the test relies on the history
        // source emitting during subscribe; the first entry is the opened post.
        HistoryManager.getInstance().getHistoryPosts().subscribe(history::set);
        assertEquals(101, history.get().get(0).getId());
    }

    private static CommentDialogFragment sendComment(ActivityPostDetail activity, String text) throws Exception {
        // Lets the comment sheet's fragment transaction commit, so it can be found by its tag.
        shadowOf(getMainLooper()).idle();
        CommentDialogFragment dialog = (CommentDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("CommentDialogFragment");
        assertNotNull(dialog);
        dialog.commentInput.setText(text);
        int before = activity.adapter.getItemCount();
        dialog.sendButton.performClick();
        // Waits for exactly one more row; the count is taken before the click so the wait cannot
        // end early.
        TestSupport.await(() -> activity.adapter.getItemCount() == before + 1);
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    /**
     * A comment and a reply are written through the comment sheet, the own comment is deleted by a
     * long press, and a comment is thumbed.
     */
    @Test
    public void writesRepliesDeletesAndThumbsComments() throws Exception {
        ActivityPostDetail activity = open(103, 0);
        // Post 103 starts with the post, the title and a single comment.
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals("看饿了", commentText(activity, 2));

        activity.tvCommentFakeButton.performClick();
        CommentDialogFragment dialog = sendComment(activity, "收藏了，周末试试");
        // A new comment goes to position 2, above the older one, since comments are newest first.
        assertEquals("收藏了，周末试试", commentText(activity, 2));
        assertEquals("", dialog.commentInput.getText().toString());
        // A successful send clears the input and closes the sheet.
        assertFalse(dialog.isAdded());

        // a tap on a comment opens the sheet as a reply to it; the reply goes right below it
        row(activity, 3).performClick();
        sendComment(activity, "请问用的什么锅？");
        assertEquals("看饿了", commentText(activity, 3));
        assertEquals("请问用的什么锅？", commentText(activity, 4));

        // A long press on the own comment at position 2 shows a confirm dialog; its negative
        // button confirms the deletion here, so the rows go back to 4.
        row(activity, 2).performLongClick();
        android.app.AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.await(() -> activity.adapter.getItemCount() == 4);
        assertEquals("看饿了", commentText(activity, 2));

        // The thumb view is looked up again inside the wait, since rebinding after the click may
        // give the row a different view.
        View thumb = row(activity, 2).findViewById(R.id.thumb);
        assertFalse(thumb.isSelected());
        thumb.performClick();
        TestSupport.await(() -> row(activity, 2).findViewById(R.id.thumb).isSelected());
    }

    /** Picks the entry with this label in the menu on screen. */
    private static void pickMenu(String label) {
        shadowOf(getMainLooper()).idle();
        // Takes the latest dialog and casts it to the appcompat AlertDialog; the menus opened here
        // are expected to be of that type.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = menu.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Compares each item's toString with the label, clicks the first match with a null
            // view, and drains the looper so the choice is handled. A label that matches nothing
            // throws, so a wrong label fails the test loudly.
            if (label.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + label);
    }

    /**
     * The more menu: the author's own post offers download of all images, the poster share and
     * deletion; another member's post offers the report.
     */
    @Test
    public void moreMenuDownloadsSharesDeletesAndReports() throws Exception {
        // Storage permissions are granted up front, so the download entry proceeds instead of
        // asking.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityPostDetail own = open(106, 0);
        own.more.performClick();
        // the permission's double check runs off the main thread
        pickMenu("下载全部图片");
        TestSupport.await("download start", () -> "开始批量下载".equals(ShadowToast.getTextOfLatestToast()));

        own.more.performClick();
        pickMenu("分享");
        // A one-element array lets the lambda store the intent it finds; the assignment inside the
        // condition keeps the first non-null intent.
        Intent[] poster = new Intent[1];
        TestSupport.await("poster", () -> (poster[0] = shadowOf(own).getNextStartedActivity()) != null);
        assertEquals(PosterActivity.class.getName(), poster[0].getComponent().getClassName());

        own.more.performClick();
        pickMenu("删除帖子");
        // Deleting the post finishes the screen. A later fetch of post 106 must then fail, which
        // shows the server no longer has it.
        TestSupport.await(own::isFinishing);
        AtomicReference<Throwable> gone = new AtomicReference<>();
        new PostApi().getPost(106).subscribe(post -> { }, gone::set);
        TestSupport.await(() -> gone.get() != null);

        ActivityPostDetail other = open(102, 0);
        other.more.performClick();
        // The report entry opens a second menu of reasons; picking one sends the report, which
        // ends in the success toast.
        pickMenu("举报");
        pickMenu("广告");
        TestSupport.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The follow button of another member's post unfollows and follows the author. */
    @Test
    public void followsTheAuthor() throws Exception {
        // The signed-in member already follows the author of post 102, so the button starts in the
        // followed state and two clicks toggle it off and back on.
        ActivityPostDetail activity = open(102, 0);
        assertEquals(View.VISIBLE, activity.userFollow.getVisibility());
        assertEquals("已关注", activity.userFollow.getText().toString());
        activity.userFollow.performClick();
        TestSupport.await(() -> "关注".contentEquals(activity.userFollow.getText()));
        activity.userFollow.performClick();
        TestSupport.await(() -> "已关注".contentEquals(activity.userFollow.getText()));

        // the author sees no follow button on the own post
        ActivityPostDetail own = open(101, 0);
        assertEquals(View.GONE, own.userFollow.getVisibility());
    }

    /** Thumb, comment and delete events of another post leave this page as it is. */
    @Test
    public void ignoresEventsOfOtherPosts() throws Exception {
        ActivityPostDetail activity = open(101, 0);
        int rows = activity.adapter.getItemCount();
        String hearts = activity.bottomHeartCount.getText().toString();
        CommentBean elsewhere = new CommentBean();
        elsewhere.setId(999);
        elsewhere.setPostId(102);

        // The thumb, comment and delete events all name post 102 while post 101 is open, so the
        // page must leave its heart count, rows and running state unchanged.
        PostThumbViewModel.postThumbEvent(new PostThumbEvent(102, 1, 99));
        CommentViewModel.postCommentEvent(OperateCommentEvent.createPublishEvent(elsewhere));
        PostViewModel.postEvent(OperatePostEvent.createDeleteEvent(102));
        // Drains the main looper so the posted events are delivered before the checks.
        shadowOf(getMainLooper()).idle();

        assertEquals(hearts, activity.bottomHeartCount.getText().toString());
        assertEquals(rows, activity.adapter.getItemCount());
        assertFalse(activity.isFinishing());
    }
}
