/*
 * Robolectric tests of the comment and thumb interaction screens for the signed-in member, run
 * against the rule's test server with images. Each test signs in, builds the activity and polls
 * its loaded list. Rows are read through row(), which lays out the ConvenientList's RecyclerView
 * so that its view holders exist.
 */
package com.norvidor.ui.interact;

import static com.norvidor.TestSupport.PHONE_1;
import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvidor.R;
import com.norvidor.TestSupport;
import com.norvidor.widget.convenientlist.ConvenientList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.common.context.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class InteractActivityTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages();

    @Test
    public void commentsOnMyPostsAndComments() throws Exception {
        TestSupport.signIn(PHONE_1);
        CommentInteractActivity comments = Robolectric.buildActivity(CommentInteractActivity.class).setup().get();
        // Loading is asynchronous, so the first batch is awaited before the list is counted.
        await(() -> !comments.commentList.isEmpty());
        // comments of others on member 1's posts 101, 106, 111 and on member 1's comment 202
        assertTrue(comments.commentList.size() >= 5);
        // No launch comment may come from member 1: the list holds only other members' actions on
        // this member's content.
        for (int i = 0; i < comments.commentList.size(); i++) {
            assertTrue(comments.commentList.get(i).getLaunchComment().getMember().getMid() != 1L);
        }
        // The first row's shown text must equal the first loaded item's content, which ties the
        // data to the adapter's binding.
        View row = row(comments.convenientList, 0);
        assertEquals(comments.commentList.get(0).getLaunchComment().getContent(),
                ((TextView) row.findViewById(R.id.comment_content)).getText().toString());
    }

    @Test
    public void thumbsOnMyPostsAndCommentsAndAnEmptyListStopsLoading() throws Exception {
        TestSupport.signIn(PHONE_1);
        ThumbInteractActivity thumbs = Robolectric.buildActivity(ThumbInteractActivity.class).setup().get();
        // posts 101 (3 thumbs), 106 and 111 (1 each), and member 1's comments 202 and 205 (1 each)
        await(() -> thumbs.thumbList.size() == 7);

        // a new member has no interactions: the list says so instead of loading on
        TestSupport.signIn("13900000009");
        // Signing in as another member before building this second activity makes it load that
        // member's empty list.
        ThumbInteractActivity empty = Robolectric.buildActivity(ThumbInteractActivity.class).setup().get();
        // The empty row's description carries the no-content text, which the screen shows instead
        // of loading further.
        await(() -> "暂无内容".equals(((TextView) row(empty.convenientList, 0).findViewById(R.id.description)).getText().toString()));
    }

    private static View row(ConvenientList<?> list, int position) {
        RecyclerView recycler = list.getRecyclerView();
        // The plain ints act as MeasureSpecs in UNSPECIFIED mode with sizes 1080 and 1920; the
        // layout pass after them binds the visible rows.
        recycler.measure(1080, 1920);
        recycler.layout(0, 0, 1080, 1920);
        // Without the measure and layout above this lookup returns null, and reading itemView
        // would throw.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }
}
