/*
 * Item provider for the topic picker list. getLayoutRes gives the row layout, and createViewHolder
 * wraps each row view in a SelectTopicViewHolder.
 */
package com.norvidor.ui.topic;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.norvidor.R;
import com.norvidor.ui.viewholder.SelectTopicViewHolder;
import com.norvidor.widget.convenientlist.ItemProvider;

class TopicSelectAdapterFactory implements ItemProvider {
    final TopicSelectListActivity activity;

    TopicSelectAdapterFactory(TopicSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public Holder createViewHolder(View view) {
        return new SelectTopicViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_topicselect;
    }
}
