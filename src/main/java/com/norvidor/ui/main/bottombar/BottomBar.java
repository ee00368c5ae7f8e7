/*
 * Builds a vertical bar that holds one horizontal white container, where each BottomTab added gets
 * an equal share of the width. A tab click goes through TabClickListener to selectTab. selectTab
 * asks the OnTabSelectedListener, through onTabChanging, whether to switch, and only then swaps
 * the selected states and updates currentItem. setCurrentItem posts a SelectTabRunnable that
 * performs a click, so selection from code takes the same path and is subject to the same veto.
 * currentItem is kept across instance-state save and restore by SavedState, and
 * refreshMessageBadge pulls one badge count from BadgeManager.
 */
package com.norvidor.ui.main.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import app.core.badge.BadgeManager;

public class BottomBar extends LinearLayout {

    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private boolean animateSelection = true;
    /**
     * One LayoutParams object is shared by every tab. Its width of 0 with weight 1 splits the
     * width evenly, so 4 tabs get a quarter each.
     */
    private LinearLayout.LayoutParams tabParams;

    /**
     * Package-private so that SelectTabRunnable can read it. Child index equals tab position,
     * because addTab assigns positions from the child count.
     */
    LinearLayout tabContainer;

    /**
     * Starts at 0 to match BottomTab.setTabPosition, which marks the tab at position 0 as
     * selected.
     */
    private int currentItem = 0;

    /**
     * Carries currentItem through the parcel after the superclass state. The Parcel constructor
     * must read fields in the same order writeToParcel writes them.
     */
    static class SavedState extends BaseSavedState {
        private int position;

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(position);
        }

        /**
         * The platform looks up this static CREATOR field to rebuild the state from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        public SavedState(Parcelable superState, int position) {
            super(superState);
            this.position = position;
        }

        public SavedState(Parcel parcel) {
            super(parcel);
            this.position = parcel.readInt();
        }
    }

    public int getCurrentItemPosition() {
        return this.currentItem;
    }

    public void setCurrentItem(int position) {
        // The click is deferred to the container's message queue and then performed on the child
        // at that position, so listener callbacks and the onTabChanging veto apply just as for a
        // tap.
        tabContainer.post(new SelectTabRunnable(this, position));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, currentItem);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from this class's onSaveInstanceState.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Flips selection only when the position differs, without calling the listener. For
        // example, current 0 and restored 3 deselect child 0 and select child 3. Both children
        // must already exist, so tabs have to be added before the restore.
        if (this.currentItem != ss.position) {
            tabContainer.getChildAt(currentItem).setSelected(false);
            tabContainer.getChildAt(ss.position).setSelected(true);
        }
        currentItem = ss.position;
    }

    /**
     * Package-private so that TabLongClickListener can read it. While it is null, selectTab
     * changes nothing.
     */
    OnTabSelectedListener tabListener;

    public void setOnTabSelectedListener(OnTabSelectedListener tabListener) {
        this.tabListener = tabListener;
    }

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);

        tabContainer = new LinearLayout(context);
        tabContainer.setBackgroundColor(Color.WHITE);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        // -1 is MATCH_PARENT in both dimensions.
        addView(tabContainer, new LinearLayout.LayoutParams(-1, -1));
        tabParams = new LayoutParams(0, -1);
        tabParams.weight = 1;

        // Installs BarTouchListener, which returns false, so touches are not consumed.
        setOnTouchListener(new BarTouchListener(this));
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public BottomBar addTab(BottomTab tab) {
        tab.setOnClickListener(new TabClickListener(this, tab));
        tab.setOnLongClickListener(new TabLongClickListener(this, tab));
        // This must run before addView so that the child count is the index the tab is about to
        // take. The first tab gets 0 and selects itself.
        tab.setTabPosition(tabContainer.getChildCount());
        tab.setLayoutParams(tabParams);

        tabContainer.addView(tab);
        return this;
    }

    /**
     * For example, with current 1 and a click on 3, onTabChanging(3, 1) returning true selects
     * child 3, reports onTabUnselected(1), deselects child 1 and sets currentItem to 3. A false
     * return leaves everything unchanged. Clicking the current tab only calls onTabReselected.
     */
    public void selectTab(int position) {
        if (tabListener == null) {
            return;
        }
        if (currentItem == position) {
            tabListener.onTabReselected(position);
        } else {
            if (tabListener.onTabChanging(position, currentItem)) {
                tabContainer.getChildAt(position).setSelected(true);

                tabListener.onTabUnselected(currentItem);
                tabContainer.getChildAt(currentItem).setSelected(false);

                currentItem = position;
            }
        }
    }

    public void refreshMessageBadge() {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View child = tabContainer.getChildAt(i);
            if (child instanceof BottomTab) {
                BottomTab bottomTab = (BottomTab) child;
                // Only a BottomTab whose bean title equals this literal gets the count of the
                // "message_tab" badge. Any count above 0 shows its dot.
                if ("消息".equals(bottomTab.getBottomBarBean().getTitle())) {
                    int count = BadgeManager.getInstance().getBadge("message_tab").getCount();
                    bottomTab.setBadgeCount(count);
                }
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabReselected(int position);

        /**
         * The boolean return decides whether the switch happens.
         */
        boolean onTabChanging(int newPosition, int oldPosition);

        void onTabUnselected(int position);

        void onTabLongClicked(int position);
    }
}
