/*
 * Receives the district lookup and publishes the child districts of the first top-level district
 * into ProvinceViewModel. onNext and onCompleted do nothing, so data arrives only through the
 * onError path.
 */
package com.norvidor.ui.location.viewmodel;

import app.json.Json;

import com.norvidor.location.bean.CityJson;
import com.norvidor.location.bean.DistrictBean;
import com.norvidor.network.exception.ClientErrorException;

import rx.Subscriber;

import org.json.JSONObject;

class ProvinceSearchCallback extends Subscriber<JSONObject> {

    final ProvinceViewModel provinceViewModel;

    ProvinceSearchCallback(ProvinceViewModel provinceViewModel) {
        this.provinceViewModel = provinceViewModel;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(JSONObject result) {

    }

    @Override
    public void onError(Throwable error) {
        // The district list is read from the body of a ClientErrorException
        if (error instanceof ClientErrorException) {
            ClientErrorException throwable = (ClientErrorException) error;
            CityJson json = Json.fromJson(throwable.getBody(), CityJson.class);
            // A missing body or an empty list leaves districtResults unchanged, so observers get
            // no call.
            if(null != json && null != json.getDistricts() && !json.getDistricts().isEmpty()){
                // For example, one top-level entry holding a list of provinces publishes that
                // province list. Any further top-level entries are ignored.
                provinceViewModel.districtResults.setValue(((DistrictBean) json.getDistricts().get(0)).getDistricts());
            }
        }

    }
}
