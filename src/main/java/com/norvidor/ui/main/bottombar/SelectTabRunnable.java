/*
 * Clicks the container child at index, so selection from code runs TabClickListener and selectTab.
 */
package com.norvidor.ui.main.bottombar;

class SelectTabRunnable implements Runnable {
    final BottomBar bar;
    final int index;

    SelectTabRunnable(BottomBar bottomBar, int i) {
        this.bar = bottomBar;
        this.index = i;
    }

    @Override
    public void run() {
        bar.tabContainer.getChildAt(index).performClick();
    }
}
