package com.norvidor.ui.main.tabs;

import android.content.Context;

import com.norvidor.ui.discovery.DiscoveryFragment;

import d.a.a.c_2;

/**
 * Visible, and never takes a click, through the TabRules defaults. Its name "discovery" is the key
 * that TabList name lookups compare against.
 */
public class DiscoveryTab implements MainTab {
    @Override
    public c_2 createFragment() {
        return DiscoveryFragment.newInstance();
    }

    @Override
    public Class getFragmentClass() {
        return DiscoveryFragment.class;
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
        return "discovery";
    }
}
