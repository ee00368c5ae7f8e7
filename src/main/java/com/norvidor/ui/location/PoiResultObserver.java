package com.norvidor.ui.location;

import androidx.lifecycle.Observer;

import com.norvidor.location.bean.PoiBean;

import java.util.List;

class PoiResultObserver implements Observer<List<PoiBean>> {

    final LocationSearchActivity activity;

    PoiResultObserver(LocationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<PoiBean> poiBeans) {
        // Clears first, so a null or empty result leaves an empty list rather than the previous
        // rows.
        activity.poiList.clear();
        if(null != poiBeans && !poiBeans.isEmpty()){
            activity.poiList.addAll(poiBeans);
        }
        activity.convenientList.finishLoading();
    }
}
