/*
 * Row in a place picker list that shows a place's name and address. Each time data is shown, it
 * sets a row click listener built around this holder. ButterKnife binding happens in initView.
 */
package com.norvidor.ui.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.location.bean.PoiBean;
import com.norvidor.widget.convenientlist.ItemListener;
import com.norvidor.widget.convenientlist.ItemViewHolder;

public class SelectPoiViewHolder extends ItemViewHolder<PoiBean, SelectPoiViewHolder.PoiItemListener> {

    TextView province;
    TextView address;

    public SelectPoiViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateUI(PoiBean data) {
        if (data == null) {
            return;
        }
        // An entry with an empty id is the no-location option. It gets the fixed label 不显示位置 and
        // the ct_4 color instead of a name.
        if (TextUtils.isEmpty(data.getId())) {
            province.setText("不显示位置");
            province.setTextColor(itemView.getResources().getColor(R.color.ct_4));
        } else {
            province.setText(data.getName());
            province.setTextColor(itemView.getResources().getColor(R.color.NCT_1));
        }
        String addressStr = data.getAddress();
        // An address that is empty or the literal text [] shows as blank.
        if (TextUtils.isEmpty(addressStr) || addressStr.equals("[]")) {
            address.setText("");
        } else {
            address.setText(addressStr);
        }
        itemView.setOnClickListener(new SelectPoiClickListener(this));
    }

    public interface PoiItemListener extends ItemListener {
        void onItemClick(int position);
    }

}
