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
        // Clears first, so a null or empty result leaves only the placeholder rather than the
        // previous rows.
        activity.poiList.clear();
        // The "no location" row (a POI without id) stays first.
        activity.poiList.add(new PoiBean());
        if(null != poiBeans && !poiBeans.isEmpty()){
            activity.poiList.addAll(poiBeans);
        }
        activity.convenientList.finishLoading();
    }
}
