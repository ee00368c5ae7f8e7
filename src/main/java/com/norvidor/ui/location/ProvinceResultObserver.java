/*
 * Pushes loaded districts into the province screen's list, then ends the list's loading state.
 */
package com.norvidor.ui.location;

import androidx.lifecycle.Observer;

import com.norvidor.location.bean.DistrictBean;

import java.util.List;

class ProvinceResultObserver implements Observer<List<DistrictBean>> {

    final ProvinceSearchActivity activity;

    ProvinceResultObserver(ProvinceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<DistrictBean> districtBeans) {
        // Appends to the list object that was already given to convenientList, so rows from
        // earlier calls are kept.
        activity.districts.addAll(districtBeans);
        activity.convenientList.finishLoading();
    }
}
