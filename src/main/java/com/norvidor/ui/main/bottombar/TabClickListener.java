/*
 * Forwards a click to BottomBar.selectTab using the position stored on the tab, not the clicked
 * view argument.
 */
package com.norvidor.ui.main.bottombar;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    private final BottomTab tab;
    private final BottomBar bar;

    TabClickListener(BottomBar bar, BottomTab tab) {
        this.bar = bar;
        this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        int position = tab.getTabPosition();
        bar.selectTab(position);
    }
}
