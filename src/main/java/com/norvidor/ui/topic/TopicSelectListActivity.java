/*
 * Topic picker that callers start for a result. The topics list begins with a placeholder whose id
 * is 0. TopicListViewModel loads the topics, and TopicListObserver replaces every entry after the
 * placeholder. The list shows topics through TopicSelectAdapterFactory, and TopicSelectCallback
 * returns the chosen one.
 */
package com.norvidor.ui.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseActivity;
import com.norvidor.bean.TopicBean;
import com.norvidor.ui.topic.data.TopicListViewModel;
import com.norvidor.widget.convenientlist.ConvenientList;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

import java.util.ArrayList;
import java.util.List;

public class TopicSelectListActivity extends BaseActivity {
    /**
     * start uses this as the request code for the picker.
     */
    public static final int REQUEST_CODE = 10001;
    /**
     * The result code set when a topic is chosen; callers match it before reading "topic_info".
     */
    public static final int TOPIC_SELECTED = 10002;

    /**
     * The parameter is an Activity because startActivityForResult needs one to get the result
     * back.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, TopicSelectListActivity.class);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    ToolbarWrapperView toolbar;
    ConvenientList<TopicBean> convenientList;
    List<TopicBean> topics;
    TopicListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fansandfollow_list);
        ButterKnife.bind(this);

        // view data
        topics = new ArrayList<>();
        // The placeholder at index 0 survives reloads, because the observer clears only from index
        // 1 on.
        TopicBean bean = new TopicBean();
        bean.setId(0L);
        topics.add(bean);

        setupViewModel();
        setupToolbarAndList();
    }

    private void setupViewModel() {
        viewModel = ViewModelProviders.of(this).get(TopicListViewModel.class);
        viewModel.getResult().observe(this, new TopicListObserver(this));
        viewModel.loadTopics();
    }

    private void setupToolbarAndList() {
        // toolbar
        toolbar.setTitle("选择话题")
                .setBackIcon(getResources().getDrawable(R.drawable.ic_nav_close))
                .setOnToolbarListener(new SelectToolbarListener(this));

        // list view
        convenientList.setData(new TopicSelectAdapterFactory(this), topics, new TopicSelectCallback(this));
    }
}
