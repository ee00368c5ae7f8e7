package com.norvidor.ui.topic;

import androidx.lifecycle.Observer;

import com.norvidor.bean.TopicBean;

import java.util.List;

class TopicListObserver implements Observer<List<TopicBean>> {
    final TopicSelectListActivity activity;

    TopicListObserver(TopicSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<TopicBean> topicBeans) {
        // Replaces the topics after the placeholder at position 0, so each emission shows its
        // topics once.
        activity.topics.subList(1, activity.topics.size()).clear();
        activity.topics.addAll(topicBeans);
        activity.convenientList.finishLoading();
    }
}
