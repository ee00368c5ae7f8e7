/*
 * Row in a region picker list that shows a district's name. On each update it sets a row click
 * listener built around this holder; views are bound in initView.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvidor.location.bean.DistrictBean;
import com.norvidor.widget.convenientlist.ItemListener;
import com.norvidor.widget.convenientlist.ItemViewHolder;

public class SelectProvinceViewHolder extends ItemViewHolder<DistrictBean, SelectProvinceViewHolder.ProvinceItemListener> {

    TextView province;

    public SelectProvinceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateUI(DistrictBean data) {
        // A null item leaves the row's previous text and click listener in place.
        if (data == null) {
            return;
        }
        province.setText(data.getName());
        itemView.setOnClickListener(new SelectProvinceClickListener(this));
    }

    public interface ProvinceItemListener extends ItemListener {
        void onItemClick(int position);
    }

}
