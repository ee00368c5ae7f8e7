package com.norvidor.ui.main.tabs;

import android.content.Context;

import me.yokeyword.fragmentation.ISupportFragment;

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

    Class<ISupportFragment> getFragmentClass();

    ISupportFragment createFragment();

    boolean isHidden();
}
