/*
 * Main tab entry named "index" that creates IndexFragment. It delegates clicks and visibility to
 * TabRules, which return false for both: no interception, and the tab stays visible.
 */
package com.norvidor.ui.main.tabs;

import android.content.Context;

import com.norvidor.ui.index.IndexFragment;

import me.yokeyword.fragmentation.ISupportFragment;

public class IndexTab implements MainTab {
    @Override
    public ISupportFragment createFragment() {
        return IndexFragment.newInstance();
    }

    @Override
    public Class getFragmentClass() {
        return IndexFragment.class;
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
        return "index";
    }
}
