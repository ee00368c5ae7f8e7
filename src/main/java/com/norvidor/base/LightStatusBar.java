/*
 * Sets or clears only the light-status-bar bit in the decor view's system UI flags and keeps every
 * other flag as it was.
 */
package com.norvidor.base;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Light status bar (dark icons) on API 23+.
 */
public final class LightStatusBar {

    private LightStatusBar() {
    }

    public static void set(Window window, boolean light) {
        // The flag exists from API 23 (M); below that, or with no window, the call does nothing.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
