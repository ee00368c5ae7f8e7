package lib.core.exposure;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * Reports which rows of a list were seen: a row counts once it is at least half on screen, and each
 * row is reported once until the list's data changes. Lists call checkExposure when scrolling
 * settles (and shortly after the page resumes) and trackScroll on every scroll step.
 */
public class ExposureHelper {

    private static final String TAG = "ExposureHelper";

    private RecyclerView recyclerView;
    private final Set<Integer> exposed = new HashSet<>();
    private boolean moved = true;
    private RecyclerView.Adapter observedAdapter;
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            exposed.clear();
            moved = true;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };

    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        exposed.clear();
        moved = true;
    }

    /**
     * Marks the list as moved; with checkNow the visible rows are checked at once.
     */
    public void trackScroll(boolean checkNow) {
        moved = true;
        if (checkNow) {
            checkExposure(true);
        }
    }

    /**
     * Checks the rows on screen; without force nothing is done unless the list moved since the
     * last check.
     */
    public void checkExposure(boolean force) {
        if (recyclerView == null || (!force && !moved)) {
            return;
        }
        moved = false;
        watchAdapter();
        Rect rect = new Rect();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int height = child.getHeight();
            if (height <= 0 || !child.getLocalVisibleRect(rect) || rect.height() * 2 < height) {
                continue;
            }
            int position = recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && exposed.add(position)) {
                Log.d(TAG, "exposed position " + position);
            }
        }
    }

    private void watchAdapter() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == observedAdapter) {
            return;
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        observedAdapter = adapter;
        exposed.clear();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }
}
