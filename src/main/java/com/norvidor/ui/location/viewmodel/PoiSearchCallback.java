package com.norvidor.ui.location.viewmodel;

import app.json.Json;

import com.norvidor.location.bean.PoiSearchJson;
import com.norvidor.network.exception.ClientErrorException;

import rx.Subscriber;

import org.json.JSONObject;

/**
 * Posts parsed POIs into the view model's poiResults. Errors other than ClientErrorException
 * publish a null list.
 */
class PoiSearchCallback extends Subscriber<JSONObject> {

    final LocationViewModel viewModel;

    PoiSearchCallback(LocationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(JSONObject result) {

    }

    @Override
    public void onError(Throwable error) {
        // The search result is read from the body of a ClientErrorException
        if(error instanceof ClientErrorException){
            ClientErrorException throwable = (ClientErrorException) error;
            PoiSearchJson json = Json.fromJson(throwable.getBody(), PoiSearchJson.class);
            // A body that fails to parse publishes nothing. A null POI list is still published and
            // shows as empty.
            if (null != json) {
                viewModel.poiResults.setValue(json.getPois());
            }
        } else {
            viewModel.poiResults.setValue(null);
        }

    }

}
