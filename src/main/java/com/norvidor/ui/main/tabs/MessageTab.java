/*
 * Main tab entry named "message" that creates MessageFragment. Clicks and visibility use the
 * TabRules defaults, which return false for both, so nothing is intercepted and the tab is
 * visible.
 */
package com.norvidor.ui.main.tabs;

import android.content.Context;

import com.norvidor.ui.message.MessageFragment;

import me.yokeyword.fragmentation.ISupportFragment;

public class MessageTab implements MainTab {
    @Override
    public ISupportFragment createFragment() {
        return MessageFragment.newInstance();
    }

    @Override
    public Class getFragmentClass() {
        return MessageFragment.class;
    }

    @Override
    public boolean handleClick(Context context) {
        return TabRules.handleClickByDefault(this, context);
    }

    @Override
    public boolean isHidden() {
        return TabRules.isHiddenByDefault(this);
    }

    @Override
    public String getName() {
        return "message";
    }
}
