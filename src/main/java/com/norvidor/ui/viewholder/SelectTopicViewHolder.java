/*
 * Row in a topic picker list that shows a topic's cover and title. A row click listener built
 * around this holder is set on every update.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.bean.TopicBean;
import com.norvidor.widget.convenientlist.ItemListener;
import com.norvidor.widget.convenientlist.ItemViewHolder;

public class SelectTopicViewHolder extends ItemViewHolder<TopicBean, SelectTopicViewHolder.TopicItemListener> {

    SimpleDraweeView cover;
    TextView topic;

    public SelectTopicViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateUI(TopicBean data) {
        if (data == null) {
            return;
        }
        // An invalid topic stands for the no-topic option: the cover is hidden and the fixed text
        // 不参与话题 shows in ct_4. A valid topic shows its title and cover in NCT_1, and the cover is
        // made visible again in case a recycled row hid it.
        if (data.isInvalid()) {
            cover.setVisibility(View.GONE);
            topic.setText("不参与话题");
            topic.setTextColor(itemView.getResources().getColor(R.color.ct_4));
        } else {
            topic.setText(data.getTitle());
            topic.setTextColor(itemView.getResources().getColor(R.color.NCT_1));
            cover.setVisibility(View.VISIBLE);
            cover.setImageURI(data.getCoverUrl());
        }
        itemView.setOnClickListener(new SelectTopicClickListener(this));
    }

    public interface TopicItemListener extends ItemListener {
        void onItemClick(int position);
    }

}
