package com.norvidor.ui.main.tabs;

import android.content.Context;

import d.a.a.c_2;

/**
 * One bottom-bar entry. handleClick returns true when the tab handled the click itself.
 */
public interface MainTab {
    String getName();

    boolean handleClick(Context context);

    Class<c_2> getFragmentClass();

    c_2 createFragment();

    boolean isHidden();
}
