/*
 * Holds the LiveData of POI search results and starts searches. PoiSearchCallback writes the
 * results into it.
 */
package com.norvidor.ui.location.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.base.network.api.LocationApi;

import com.norvidor.location.bean.PoiBean;

import java.util.List;

public class LocationViewModel extends ViewModel {

    /**
     * Package-private, so PoiSearchCallback in this package can set it directly.
     */
    MutableLiveData<List<PoiBean>> poiResults = new MutableLiveData<>();

    public void searchPoi(String key, String city){
        // Each call makes a new LocationApi and a new subscriber, and results post to the same
        // poiResults.
        new LocationApi().searchPoi(key, city).subscribe(new PoiSearchCallback(this));
    }

    public MutableLiveData<List<PoiBean>> getPoiResults() {
        return poiResults;
    }
}
