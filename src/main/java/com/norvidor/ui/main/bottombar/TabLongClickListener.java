/*
 * Reports a long press to the bar's listener, if one is set, with the tab's stored position.
 * Returning false leaves the long click unconsumed.
 */
package com.norvidor.ui.main.bottombar;

import android.view.View;

class TabLongClickListener implements View.OnLongClickListener {
    private final BottomTab tab;
    private final BottomBar bar;

    TabLongClickListener(BottomBar bar, BottomTab tab) {
        this.bar = bar;
        this.tab = tab;
    }

    @Override
    public boolean onLongClick(View view) {
        if (bar.tabListener != null) {
            int position = tab.getTabPosition();
            bar.tabListener.onTabLongClicked(position);
        }
        return false;
    }
}
