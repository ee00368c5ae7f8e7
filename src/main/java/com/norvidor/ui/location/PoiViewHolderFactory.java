/*
 * Supplies the row layout for the POI list and creates a SelectPoiViewHolder for each inflated row
 * view.
 */
package com.norvidor.ui.location;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.norvidor.R;
import com.norvidor.ui.viewholder.SelectPoiViewHolder;
import com.norvidor.widget.convenientlist.ItemProvider;

class PoiViewHolderFactory implements ItemProvider {

    final LocationSearchActivity activity;

    PoiViewHolderFactory(LocationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public Holder createViewHolder(View itemView) {
        return new SelectPoiViewHolder(itemView);
    }

    @Override
    public int getLayoutRes() {
        // The holder created above is built on a view inflated from this layout, so the two must
        // match.
        return R.layout.viewholder_locationselect;
    }
}
