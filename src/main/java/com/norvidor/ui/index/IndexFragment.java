/*
 * The home screen container: a TabLayout tied to a ViewPager whose pages come from
 * RecommendPagerAdapter, one per RecommendTag. onCreateView pads the root below the status bar,
 * binds the views and builds the tabs, in that order.
 */
package com.norvidor.ui.index;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.norvidor.R;
import com.norvidor.base.BaseFragment;
import com.norvidor.ui.index.recommend.RecommendPagerAdapter;

import b.m.f.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseFragment {

    TabLayout mTabLayout;
    ViewPager mViewPager;

    public static IndexFragment newInstance() {
        Bundle args = new Bundle();
        IndexFragment fragment = new IndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupTabs() {
        // The list order fixes page indexes: 0 follow, 1 rec, 2 recent, 3 neighbour. The second
        // values match the type strings that FragmentRecommend checks.
        List<RecommendTag> datas = new ArrayList<>();
        datas.add(new RecommendTag("关注", "follow"));
        datas.add(new RecommendTag("推荐", "rec"));
        datas.add(new RecommendTag("最新", "recent"));
        datas.add(new RecommendTag("附近", "neighbour"));
        // Using the child fragment manager keeps the pages owned by this fragment.
        mViewPager.setAdapter(new RecommendPagerAdapter(getChildFragmentManager(), datas));
        mTabLayout.setupWithViewPager(mViewPager);

        // The pager opens on index 1, the 'rec' tab.
        mViewPager.setCurrentItem(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_index, container, false);
        int statusHeight = 0;
        // The top padding equals the status bar height from API 21 on, and is 0 before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            statusHeight = ScreenUtils.getStatusBarHeight(root.getContext());
        }
        root.setPadding(0, statusHeight, 0, 0);
        // Binding must come before setupTabs, which uses mViewPager and mTabLayout.
        ButterKnife.bind(this, root);
        setupTabs();
        return root;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
