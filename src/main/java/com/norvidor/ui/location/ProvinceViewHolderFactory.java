/*
 * Supplies the row layout for the district list and creates a SelectProvinceViewHolder for each
 * row view.
 */
package com.norvidor.ui.location;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.norvidor.R;
import com.norvidor.ui.viewholder.SelectProvinceViewHolder;
import com.norvidor.widget.convenientlist.ItemProvider;

class ProvinceViewHolderFactory implements ItemProvider {

    final ProvinceSearchActivity activity;

    ProvinceViewHolderFactory(ProvinceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public Holder createViewHolder(View itemView) {
        return new SelectProvinceViewHolder(itemView);
    }

    @Override
    public int getLayoutRes() {
        // This layout must match what SelectProvinceViewHolder expects.
        return R.layout.viewholder_provinceselect;
    }
}
