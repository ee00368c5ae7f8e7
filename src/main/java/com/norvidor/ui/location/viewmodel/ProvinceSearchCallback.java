package com.norvidor.ui.location.viewmodel;

import app.json.Json;

import com.norvidor.location.bean.CityJson;
import com.norvidor.location.bean.DistrictBean;
import com.norvidor.network.exception.ClientErrorException;

import h.o;

import org.json.JSONObject;

class ProvinceSearchCallback extends o<JSONObject> {

    final ProvinceViewModel provinceViewModel;

    ProvinceSearchCallback(ProvinceViewModel provinceViewModel) {
        this.provinceViewModel = provinceViewModel;
    }

    @Override
    public void a() {

    }

    @Override
    public void b(JSONObject result) {

    }

    @Override
    public void a(Throwable error) {
        // The district list is read from the body of a ClientErrorException
        if (error instanceof ClientErrorException) {
            ClientErrorException throwable = (ClientErrorException) error;
            CityJson json = Json.fromJson(throwable.getBody(), CityJson.class);
            // Only the first top-level district is used, and its children become the list. Null or
            // empty districts publish nothing.
            if(null != json && null != json.getDistricts() && !json.getDistricts().isEmpty()){
                provinceViewModel.districtResults.b(((DistrictBean) json.getDistricts().get(0)).getDistricts());
            }
        }

    }
}
