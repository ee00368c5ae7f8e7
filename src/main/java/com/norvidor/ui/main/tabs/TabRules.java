package com.norvidor.ui.main.tabs;

import android.content.Context;

/**
 * Shared defaults: tabs are visible, and clicks are left for normal processing.
 */
public final class TabRules {
    public static boolean isHiddenByDefault(MainTab tab) {
        return false;
    }

    // returns true if do not process it
    public static boolean handleClickByDefault(MainTab tab, Context context) {
        return false;
    }
}
