package app.base.network.api;

import app.core.common.context.AppContext;
import app.network.api2.ApiClient;

import com.norvidor.R;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Place search and district list against the map host (R.string.map_host). The JSON replies
 * ({"pois":[...]} and {"districts":[...]}) arrive as the body of a ClientErrorException.
 */
public class LocationApi {

    private final LocationService locationService = ApiClient.create(LocationService.class);

    private static String mapHost() {
        return AppContext.getContext().getString(R.string.map_host);
    }

    /**
     * First page of the places matching the keyword in the given city (name or adcode).
     */
    public Observable<JSONObject> searchPoi(String key, String city) {
        return locationService.searchPoi(mapHost() + "place/text", key, city, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The country with its provinces one level down: districts[0].districts.
     */
    public Observable<JSONObject> getDistricts() {
        return locationService.getDistricts(mapHost() + "config/district", "中国", 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
