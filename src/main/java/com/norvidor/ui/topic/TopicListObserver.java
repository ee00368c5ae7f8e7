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
        // Appends into the list the view already shows. Nothing is cleared, so every emission adds
        // its topics again.
        activity.topics.addAll(topicBeans);
        activity.convenientList.finishLoading();
    }
}
