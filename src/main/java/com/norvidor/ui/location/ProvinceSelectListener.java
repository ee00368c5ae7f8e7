/*
 * Returns the tapped district under the "province" extra with result code 10011, then closes the
 * screen.
 */
package com.norvidor.ui.location;

import android.content.Intent;

import com.norvidor.ui.viewholder.SelectProvinceViewHolder;

class ProvinceSelectListener implements SelectProvinceViewHolder.ProvinceItemListener {

    final ProvinceSearchActivity activity;

    ProvinceSelectListener(ProvinceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent data = new Intent();
        // The position indexes the districts list that the adapter displays.
        data.putExtra("province", activity.districts.get(position));
        activity.setResult(10011, data);
        activity.finish();
    }
}
