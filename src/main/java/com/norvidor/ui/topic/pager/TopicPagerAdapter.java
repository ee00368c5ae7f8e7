/*
 * Supplies a ViewPager with post-list pages for a single topic. The page count and titles come
 * from the titles array. Position 0 gets the "topic_new" list and every other position gets the
 * "topic_hot" list, all for the same topic id.
 */
package com.norvidor.ui.topic.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvidor.ui.guest.PostListFragment;

public class TopicPagerAdapter extends FragmentPagerAdapter {

    private long topicId;
    String[] titles;

    public TopicPagerAdapter(FragmentManager fm, long topicId, String ... titles) {
        super(fm);
        this.topicId = topicId;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? PostListFragment.newTopicInstance("topic_new", topicId) : PostListFragment.newTopicInstance("topic_hot", topicId);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
