package app.base.network.api;

import org.json.JSONObject;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * The map host's REST calls. The replies carry no {code, data} envelope, so they reach the caller
 * as the body of a ClientErrorException.
 */
public interface LocationService {

    @GET
    Observable<JSONObject> searchPoi(@Url String url, @Query("keywords") String keywords,
                                     @Query("city") String city, @Query("page") int page);

    @GET
    Observable<JSONObject> getDistricts(@Url String url, @Query("keywords") String keywords,
                                        @Query("subdistrict") int subdistrict);
}
