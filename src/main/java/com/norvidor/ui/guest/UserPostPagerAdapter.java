/*
 * Builds the single page of the user's own list, where the activity's type picks a
 * PostListFragment for the signed-in account and "my_publish" is loaded as "user_publish" for that
 * user id.
 */
package com.norvidor.ui.guest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.account.manager.AccountManager;

class UserPostPagerAdapter extends FragmentPagerAdapter {
    final UserPostListActivity activity;

    UserPostPagerAdapter(UserPostListActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        int code;
        Fragment fragment = null;
        String type = activity.type;
        // Each case constant is the hashCode of its string and is confirmed with equals, since
        // different strings can share a hash; a mismatch falls through to default and gives code
        // -1.
        switch (type.hashCode()) {
            case 926934164: {
                if (type.equals("history")) {
                    code = 0;
                    break;
                }
            }
            case -1775901316: {
                if (type.equals("my_publish")) {
                    code = 1;
                    break;
                }
            }
            default: {
                code = -1;
            }
        }
        switch (code) {
            case 0: {
                fragment = PostListFragment.newMemberInstance("history", AccountManager.getInstance().getUserId());
                break;
            }
            case 1: {
                fragment = PostListFragment.newMemberInstance("user_publish",
                        AccountManager.getInstance().getUserId());
            }
            default: {
                break;
            }
        }
        // Any type other than the two known ones returns null here.
        return fragment;
    }

    @Override
    public int getCount() {
        // This always returns 1, so getItem never looks at position.
        return 1;
    }
}
