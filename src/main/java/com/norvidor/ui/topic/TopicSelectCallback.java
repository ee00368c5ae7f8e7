/*
 * Row click handler for the topic picker. It returns the clicked topic to the caller under
 * "topic_info" with result code TOPIC_SELECTED, then finishes.
 */
package com.norvidor.ui.topic;

import android.content.Intent;

import com.norvidor.ui.viewholder.SelectTopicViewHolder;

class TopicSelectCallback implements SelectTopicViewHolder.TopicItemListener {
    final TopicSelectListActivity activity;

    TopicSelectCallback(TopicSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        // The position indexes activity.topics directly, so position 0 returns the placeholder
        // topic with id 0.
        intent.putExtra("topic_info", activity.topics.get(position));
        activity.setResult(TopicSelectListActivity.TOPIC_SELECTED, intent);
        activity.finish();
    }
}
