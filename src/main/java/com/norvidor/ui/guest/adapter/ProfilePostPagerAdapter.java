package com.norvidor.ui.guest.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvidor.ui.guest.PostListFragment;

public class ProfilePostPagerAdapter extends FragmentPagerAdapter {

    String[] tabTitles;
    private long userId;

    public ProfilePostPagerAdapter(FragmentManager fm, long userId, String... tabs) {
        super(fm);
        this.userId = userId;
        this.tabTitles = tabs;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the user's posts and every other position is likes. The titles must follow
        // that order, since getCount() returns tabTitles.length.
        if (position == 0) {
            return PostListFragment.newMemberInstance("user_publish", userId);
        }
        return PostListFragment.newMemberInstance("user_like", userId);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
