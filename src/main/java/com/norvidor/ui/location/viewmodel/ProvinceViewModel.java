/*
 * Holds the district list for the province screen and starts loading it. ProvinceSearchCallback
 * fills the list.
 */
package com.norvidor.ui.location.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.base.network.api.LocationApi;

import com.norvidor.location.bean.DistrictBean;

import java.util.List;

public class ProvinceViewModel extends ViewModel {

    MutableLiveData<List<DistrictBean>> districtResults = new MutableLiveData<>();

    /**
     * Observers get read-only LiveData, while ProvinceSearchCallback writes the package-private
     * field.
     */
    public LiveData<List<DistrictBean>> getDistricts() {
        return districtResults;
    }

    public void loadDistricts(){
        // Each call starts a new request; a successful one replaces the published value.
        new LocationApi().getDistricts().subscribe(new ProvinceSearchCallback(this));
    }
}
