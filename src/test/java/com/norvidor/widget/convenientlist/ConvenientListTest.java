/*
 * Builds a ConvenientList directly inside a bare activity with a one-line text row type. It checks
 * the placeholder row while loading and the empty row after loading ends. It also checks that the
 * load-more listener fires only when a scroll stops at the end of the list. Every change of data
 * is followed by layout, which measures and lays out the list at a fixed 480x800 and then runs the
 * main looper, before any children are read.
 */
package com.norvidor.widget.convenientlist;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.norvidor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.core.common.context.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ConvenientListTest {

    /**
     * A minimal holder: initView finds the platform's text view, and updateUI writes the item
     * string into it.
     */
    static class Row extends ItemViewHolder<String, ItemListener> {
        TextView text;

        Row(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            text = itemView.findViewById(android.R.id.text1);
        }

        @Override
        public void updateUI(String data) {
            text.setText(data);
        }
    }

    /**
     * Supplies the platform's one-line list item layout and wraps each inflated view in a Row.
     */
    static class RowProvider implements ItemProvider {
        @Override
        public int getLayoutRes() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public Holder createViewHolder(View view) {
            return new Row(view);
        }
    }

    private static void layout(View view) {
        // The exact 480x800 specs match the layout params set in the test, so the recycler lays
        // out at a known size.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        // Idling runs posted work such as adapter updates before children are read.
        shadowOf(getMainLooper()).idle();
    }

    private static String placeholderText(RecyclerView recycler) {
        // In the loading and empty states the recycler must hold exactly one child, the
        // placeholder row, whose description text is returned.
        assertEquals(1, recycler.getChildCount());
        return ((TextView) recycler.getChildAt(0).findViewById(R.id.description)).getText().toString();
    }

    @Test
    public void showsLoadingThenEmptyRowAndAsksForMoreAtTheEnd() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConvenientList<String> list = new ConvenientList<>(activity);
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 800));
        RecyclerView recycler = list.getRecyclerView();

        // While loading, empty data shows the loading placeholder; after finishLoading the same
        // empty data shows the empty placeholder.
        list.setData(new RowProvider(), new ArrayList<String>(), null);
        layout(list);
        assertEquals("疯狂加载中...", placeholderText(recycler));

        list.finishLoading();
        layout(list);
        assertEquals("暂无内容", placeholderText(recycler));

        List<String> items = new ArrayList<>();
        // Forty rows give the list an end to scroll toward, far past the first screen.
        for (int i = 0; i < 40; i++) {
            items.add("row " + i);
        }
        final List<Boolean> loadMore = new ArrayList<>();
        // Each call appends the listener's boolean argument, recording both how often it fired and
        // with what value.
        list.setConvenientListLoadMoreListener(loadMore::add);
        list.setData(new RowProvider(), items, null);
        layout(list);
        assertEquals("row 0", ((TextView) recycler.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());

        // Scrolling that stops in the middle asks for nothing.
        recycler.smoothScrollBy(0, 10);
        recycler.stopScroll();
        assertTrue(loadMore.isEmpty());

        // After a jump to the last row and a fresh layout, the same short scroll and stop must
        // fire the listener exactly once, with false.
        recycler.scrollToPosition(39);
        layout(list);
        recycler.smoothScrollBy(0, 10);
        recycler.stopScroll();
        assertEquals(1, loadMore.size());
        assertEquals(Boolean.FALSE, loadMore.get(0));
    }
}
