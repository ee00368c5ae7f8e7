/*
 * Receives topic load results for the detail screen. On success it stores the topic on the
 * activity before calling bindTopic, which reads that field. Results that are not successful leave
 * the views unchanged.
 */
package com.norvidor.ui.topic;

import androidx.lifecycle.Observer;

import com.norvidor.ui.topic.data.TopicViewModel;

class TopicDetailObserver implements Observer<TopicViewModel.TopicLoadResult> {
    final TopicDetailActivity activity;

    TopicDetailObserver(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(TopicViewModel.TopicLoadResult tloadResult) {
        if(tloadResult.success) {
            activity.topic = tloadResult.topic;
            activity.bindTopic();
        }
    }
}
