/*
 * Topic detail screen. It takes the topic id from the "topicid" extra written by start, or else
 * from the router's injected "tid". Without an id it shows a toast and closes. Otherwise a
 * TopicViewModel loads the topic; TopicDetailObserver stores a successful result in topic and
 * calls bindTopic to fill the header. The screen also sets up two tabs over a pager whose adapter
 * gets the topic id.
 */
package com.norvidor.ui.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.norvidor.R;
import com.norvidor.base.BaseActivity;
import com.norvidor.bean.TopicBean;
import com.norvidor.ui.topic.data.TopicViewModel;
import com.norvidor.ui.topic.pager.TopicPagerAdapter;

import app.router.Router;
import b.m.f.util.ToastUtils;

/**
 * The router path under which routed launches reach this activity; those launches carry the id as
 * "tid".
 */
@Route(path = "/app/topicdetail")
public class TopicDetailActivity extends BaseActivity {
    View more;
    SimpleDraweeView topicCover;
    TextView topicTitle;
    TextView topicDesc;
    TabLayout mTabLayout;
    ViewPager mViewPager;

    TopicBean topic;
    TopicViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topicdetail);
        ButterKnife.bind(this);

        // start writes this key; when it is absent, the value 0 means "not given".
        topicId = getIntent().getLongExtra("topicid", 0L);
        // Fall back to the router-injected argument
        if(topicId == 0L) {
            // The injector keeps the current value when "tid" is absent, so topicId stays 0 in
            // that case.
            Router.inject(this);
        }
        // The early return keeps the view model and tabs from ever being set up with id 0.
        if(topicId == 0L) {
            ToastUtils.showToast("话题不存在");
            finish();
            return;
        }

        setupViewModel();
        setupTabs();
    }

    private void setupViewModel() {
        viewModel = ViewModelProviders.of(this).get(TopicViewModel.class);
        // The observer is bound to this activity's lifecycle and fills views only for successful
        // results.
        viewModel.getResult().observe(this, new TopicDetailObserver(this));
        viewModel.loadTopic(topicId);
    }

    private void setupTabs() {
        // The first color is for unselected tab text, the second for the selected tab.
        mTabLayout.setTabTextColors(getResources().getColor(R.color.NCT_2), getResources().getColor(R.color.NCT_1));
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.CC));
        mTabLayout.setTabIndicatorFullWidth(false);
        mTabLayout.addTab(mTabLayout.newTab().setText("最新"));
        mTabLayout.addTab(mTabLayout.newTab().setText("最热"));
        mTabLayout.setupWithViewPager(mViewPager);
        // The adapter receives the topic id and the same two labels as the tabs added above.
        mViewPager.setAdapter(new TopicPagerAdapter(getSupportFragmentManager(), topicId, "最新", "最热"));
    }

    /**
     * This needs topic to be non-null; it is only reached from TopicDetailObserver after a
     * successful load has stored topic.
     */
    final void bindTopic() {
        topicCover.setImageURI(topic.getCoverUrl());
        topicTitle.setText("# " + topic.getTitle());
        topicDesc.setText(topic.getContent());
    }

    public void onBack() {
        finish();
    }

    /**
     * The extra key matches the first lookup in onCreate, so this path never needs the router
     * fallback.
     */
    public static void start(Context context, long topicId) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("topicid", topicId);
        context.startActivity(intent);
    }

    // ################## router autowired #################

    @Autowired(name = "tid")
    long topicId;

    // ################## page info #################

    @Override
    public String getPageName() {
        return "topicdetail";
    }
}
