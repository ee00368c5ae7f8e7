/*
 * Main tab entry named "discovery" that creates DiscoveryFragment. Its click handling and
 * visibility come from TabRules, whose defaults both return false: clicks are not intercepted and
 * the tab is visible.
 */
package com.norvidor.ui.main.tabs;

import android.content.Context;

import com.norvidor.ui.discovery.DiscoveryFragment;

import me.yokeyword.fragmentation.ISupportFragment;

public class DiscoveryTab implements MainTab {
    @Override
    public ISupportFragment createFragment() {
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
