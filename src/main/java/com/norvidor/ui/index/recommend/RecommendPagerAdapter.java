/*
 * Gives one FragmentRecommend page per RecommendTag and uses the tag's name as the tab title. The
 * count, fragments and titles all index the tags list, which is kept by reference rather than
 * copied.
 */
package com.norvidor.ui.index.recommend;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvidor.ui.index.FragmentRecommend;
import com.norvidor.ui.index.RecommendTag;

import java.util.List;

public class RecommendPagerAdapter extends FragmentPagerAdapter {
    final List<RecommendTag> tags;
    public RecommendPagerAdapter(FragmentManager fm,List<RecommendTag>tags) {
        super(fm);
        this.tags=tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, but FragmentPagerAdapter only asks for one when it
        // has none stored for that position.
        return FragmentRecommend.newInstance(tags.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return tags.get(position).getName();
    }
}
