package com.norvidor.ui.main.tabs;

import android.content.Context;

import d.a.a.c_2;

/**
 * One bottom-bar entry. handleClick returns true when the tab handled the click itself.
 */
public interface MainTab {
    String getName();

    boolean handleClick(Context context);

    /**
     * True when a click this tab intercepts must not be kept as the pending tab for onResume.
     */
    default boolean skipPendingSelect() {
        return false;
    }

    Class<c_2> getFragmentClass();

    c_2 createFragment();

    boolean isHidden();
}
