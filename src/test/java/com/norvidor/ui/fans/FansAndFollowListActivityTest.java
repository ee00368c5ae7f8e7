/*
 * Tests the fans and follow lists of member 1 while signed in as PHONE_1: type 1 opens the fans
 * list and type 2 the follow list. Rows are compared as sets of member ids, so the order the
 * server returns does not matter. The first list follows member 4 back from that member's row. A
 * second activity, opened fresh, then shows member 4 among the follows, so the change went to the
 * server and not only into the row.
 */
package com.norvidor.ui.fans;

import static com.norvidor.TestSupport.PHONE_1;
import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvidor.R;
import com.norvidor.account.bean.MemberBean;
import com.norvidor.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

import app.core.common.context.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class FansAndFollowListActivityTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages().signedIn(PHONE_1);

    @Test
    public void fansListFollowsBackFromTheRow() throws Exception {
        FansAndFollowListActivity fans = open(1);
        await(() -> fans.members.size() == 3);
        assertEquals(mids(2, 3, 4), mids(fans));

        // The row is found by member id rather than assumed, since order is not part of the check.
        int row = indexOf(fans, 4);
        TextView follow = followButton(fans, row);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // Waits for the row's own member to be marked as followed before reading the button again.
        await(() -> fans.members.get(row).getIsFollowed() == 1);
        assertEquals("已关注", followButton(fans, row).getText().toString());

        // and member 4 now shows in the follow list
        FansAndFollowListActivity follows = open(2);
        await(() -> follows.members.size() == 3);
        assertEquals(mids(2, 3, 4), mids(follows));
    }

    private static FansAndFollowListActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansAndFollowListActivity.class)
                .putExtra("mid", 1L).putExtra("type", type);
        return Robolectric.buildActivity(FansAndFollowListActivity.class, intent).setup().get();
    }

    private static TextView followButton(FansAndFollowListActivity list, int row) {
        RecyclerView recycler = list.convenientList.getRecyclerView();
        // Measures and lays out before the lookup, since findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        recycler.measure(1080, 1920);
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.user_follow);
    }

    private static int indexOf(FansAndFollowListActivity list, long mid) {
        // Returns the first row with this member id, or throws so a missing member fails the test
        // with its id.
        for (int i = 0; i < list.members.size(); i++) {
            if (list.members.get(i).getMid() == mid) {
                return i;
            }
        }
        throw new AssertionError("no member " + mid);
    }

    /**
     * Builds the expected id set from the given values; duplicates collapse.
     */
    private static Set<Long> mids(long... mids) {
        Set<Long> set = new HashSet<>();
        for (long mid : mids) {
            set.add(mid);
        }
        return set;
    }

    private static Set<Long> mids(FansAndFollowListActivity list) {
        Set<Long> set = new HashSet<>();
        for (MemberBean member : list.members) {
            set.add(member.getMid());
        }
        return set;
    }
}
