/*
 * Returns the tapped POI to the calling screen and closes the search screen.
 */
package com.norvidor.ui.location;

import android.content.Intent;

import com.norvidor.ui.viewholder.SelectPoiViewHolder;

class PoiSelectListener implements SelectPoiViewHolder.PoiItemListener {

    final LocationSearchActivity activity;

    PoiSelectListener(LocationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent data = new Intent();
        // Position 0 is the blank placeholder, so tapping it returns an empty PoiBean.
        data.putExtra("poi", activity.poiList.get(position));
        activity.setResult(10011, data);
        activity.finish();
    }
}
