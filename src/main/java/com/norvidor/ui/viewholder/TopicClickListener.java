/*
 * Opens the topic detail screen for the topic given at construction, not one read from the holder
 * at tap time.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.bean.TopicBean;
import com.norvidor.ui.topic.TopicDetailActivity;

class TopicClickListener implements View.OnClickListener {

    final PostStaggeredViewHolder holder;
    final TopicBean topic;

    TopicClickListener(PostStaggeredViewHolder holder, TopicBean topic) {
        this.holder = holder;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        TopicDetailActivity.start(v.getContext(), topic.getId());
    }
}
