/*
 * Touch listener for the bar that never consumes an event: returning false leaves normal touch and
 * click handling to run.
 */
package com.norvidor.ui.main.bottombar;

import android.view.MotionEvent;
import android.view.View;

class BarTouchListener implements View.OnTouchListener {
    final BottomBar bar;

    BarTouchListener(BottomBar bottomBar) {
        this.bar = bottomBar;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
