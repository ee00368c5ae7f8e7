/*
 * Robolectric test of the message list fragment's header counts and paging. Eight new accounts
 * follow member 1 in turn, each waiting for its follow to be answered. Member 1 then signs back in
 * and the fragment is attached. The test waits for the header plus a first page of ten rows, then
 * scrolls to the end to load one more. A second scroll shows that an empty page stops paging. The
 * helpers read views inside the header and drive smooth scrolling by advancing the main looper's
 * clock.
 */
package com.norvidor.ui.message;

import static com.norvidor.TestSupport.PHONE_1;
import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvidor.R;
import com.norvidor.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.account.api.AccountRepository;
import app.core.common.context.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class MessageFragmentTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages();

    @Test
    public void headerShowsUnreadCountsAndMessagesPageOnScroll() throws Exception {
        // eight new members follow member 1; each follow sends member 1 a message (3 are seeded)
        for (int i = 0; i < 8; i++) {
            // Each pass signs in with a distinct phone built from a fixed prefix plus the digit i,
            // so the eight followers are separate accounts.
            TestSupport.signIn("1390000001" + i);
            // A one-slot array lets the lambda store the reply, and the await makes each follow
            // complete before the next sign-in switches accounts.
            Integer[] followed = new Integer[1];
            new AccountRepository().follow(1).subscribe(v -> followed[0] = v);
            await(() -> followed[0] != null);
        }
        // Switches back to the followed member, whose messages the fragment lists.
        TestSupport.signIn(PHONE_1);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MessageFragment messages = MessageFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, messages).commitNow();

        // header + the first page of ten
        await(() -> messages.adapter.getItemCount() == 11);
        // unread thumbs and comments of member 1, as the interaction lists count them
        await(() -> "7".equals(text(messages, R.id.thumb_interact_redpoint)));
        assertEquals(View.VISIBLE, header(messages).findViewById(R.id.comment_interact_redpoint).getVisibility());

        scrollToEnd(messages.recyclerview);
        // Three seeded plus eight follow messages make eleven, so the second page adds just one
        // row: header 1 + 10 + 1 = 12.
        await(() -> messages.adapter.getItemCount() == 12);
        // the page after the last message is empty, and paging stops there
        scrollToEnd(messages.recyclerview);
        // Gives any further page request half a second of main-looper time to land before
        // confirming that the count stayed at 12.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(12, messages.adapter.getItemCount());
    }

    /**
     * Returns the header row, which sits at adapter position 0.
     */
    private static View header(MessageFragment messages) {
        RecyclerView list = messages.recyclerview;
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(MessageFragment messages, int id) {
        RecyclerView.ViewHolder holder = messages.recyclerview.findViewHolderForAdapterPosition(0);
        // Returns null while the header is not yet laid out, so an await on this helper keeps
        // polling instead of throwing.
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static void scrollToEnd(RecyclerView list) {
        // Scrolls toward the last adapter position, then advances the main looper in 50 ms steps,
        // at most 50 of them (2.5 s), until the scroll state is idle.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                break;
            }
        }
    }
}
