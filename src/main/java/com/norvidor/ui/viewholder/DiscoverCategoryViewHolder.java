/*
 * Discovery row that holds a grid of HomeStick cells. bindCategories hands the list to the
 * ConvenientGridList together with a cell creator and an item listener, both built with this
 * holder.
 */
package com.norvidor.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.config.bean.AppConfigBean;
import com.norvidor.widget.convenientlist.ConvenientGridList;

import java.util.List;

public class DiscoverCategoryViewHolder extends RecyclerView.ViewHolder {

    ConvenientGridList<AppConfigBean.HomeStick> convenientGridList;

    public DiscoverCategoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static DiscoverCategoryViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_discovery_category, parent, false);
        return new DiscoverCategoryViewHolder(view);
    }

    public void bindCategories(List<AppConfigBean.HomeStick> stickList) {
        // Each call builds a new creator and listener, so a rebind never reuses those from an
        // earlier list.
        convenientGridList.setData(new DiscoverCategoryHolderCreator(this),
                stickList,
                new DiscoverCategoryItemListener(this));
    }
}
