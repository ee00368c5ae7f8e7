/*
 * Tests the topic picker in two ways: started for a result from a calling activity, and recreated
 * by a configuration change. The first test starts the picker through its start helper and
 * rebuilds it from the captured intent. It then clicks the third row and reads the result code and
 * the topic sent back. The second test counts view-model emissions across a recreate to check that
 * each topic is listed only once.
 */
package com.norvidor.ui.topic;

import static android.os.Looper.getMainLooper;
import static com.norvidor.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvidor.bean.TopicBean;
import com.norvidor.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.core.common.context.AppContext;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class TopicSelectListActivityTest {

    @Rule
    public final TestSupport.Server server = TestSupport.app().withImages().withAppConfig();

    @Test
    public void pickerReturnsTheChosenTopic() throws Exception {
        // A plain AppCompatActivity acts as the caller, so the intent and request code sent by the
        // start helper can be read from its shadow.
        AppCompatActivity publish = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TopicSelectListActivity.start(publish);
        ShadowActivity.IntentForResult started = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(TopicSelectListActivity.REQUEST_CODE, started.requestCode);

        // The picker is built from the captured intent, so it sees the same extras the start
        // helper set.
        TopicSelectListActivity picker = Robolectric.buildActivity(TopicSelectListActivity.class, started.intent).setup().get();
        // Waiting for more than two rows guarantees that row 2 exists: row 0 plus at least two
        // recommended topics.
        await(() -> picker.topics.size() > 2);
        // row 0 is "no topic"; the recommended topics follow
        assertEquals(0L, picker.topics.get(0).getId());
        RecyclerView rows = picker.convenientList.getRecyclerView();
        // Scrolling and then idling binds a holder at position 2; findViewHolderForAdapterPosition
        // returns null for a position with no bound holder.
        rows.scrollToPosition(2);
        shadowOf(getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertTrue(picker.isFinishing());
        assertEquals(TopicSelectListActivity.TOPIC_SELECTED, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The result carries the chosen TopicBean as the serializable "topic_info" extra, and its
        // id must equal that of row 2.
        assertEquals(picker.topics.get(2).getId(), ((TopicBean) result.getSerializableExtra("topic_info")).getId());
    }

    @Test
    public void aRecreatedPickerListsEachTopicOnce() throws Exception {
        ActivityController<TopicSelectListActivity> controller = Robolectric.buildActivity(TopicSelectListActivity.class).setup();
        await(() -> controller.get().topics.size() > 2);
        // This row count is the baseline; a list doubled by the reload after recreation would
        // exceed it.
        int rows = controller.get().topics.size();
        AtomicInteger results = new AtomicInteger();
        // the view model outlives the activity: its kept list comes at once, the reload's later
        controller.get().viewModel.getResult().observeForever(topics -> results.incrementAndGet());

        controller.recreate();
        // Only once the count reaches 2 has the reloaded list arrived, so the size compared below
        // is the final one.
        await(() -> results.get() == 2);
        TopicSelectListActivity picker = controller.get();
        assertEquals(rows, picker.topics.size());
        assertEquals(0L, picker.topics.get(0).getId());
    }
}
