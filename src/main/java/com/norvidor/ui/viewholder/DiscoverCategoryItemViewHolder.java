/*
 * Grid cell holder that shows one HomeStick's cover and description. A click is handled by
 * DiscoverStickClickListener, built with this holder and the item.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.config.bean.AppConfigBean;
import com.norvidor.widget.convenientlist.ItemListener;
import com.norvidor.widget.convenientlist.ItemViewHolder;

public class DiscoverCategoryItemViewHolder extends ItemViewHolder<AppConfigBean.HomeStick, DiscoverCategoryItemViewHolder.CategoryListener> {

    SimpleDraweeView cover;
    TextView desc;

    public DiscoverCategoryItemViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void initView(View itemView) {
        // Views are bound here rather than in the constructor, which only passes the row to the
        // base class.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateUI(AppConfigBean.HomeStick data) {
        // A null item leaves the cell unchanged.
        if (data == null) return;
        cover.setImageURI(data.cover);
        desc.setText(data.desc);
        itemView.setOnClickListener(new DiscoverStickClickListener(this, data));

    }

    /**
     * Listener type the cell expects; it adds one callback taking a category string to
     * ItemListener.
     */
    public interface CategoryListener extends ItemListener {

        void onCategoryPicked(String category);
    }
}
