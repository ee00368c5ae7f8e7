/*
 * Retrofit interface that POSTs a JSON body to upload/token and delivers the parsed STS token as
 * an Observable.
 */
package app.upload.api;

import app.upload.task.model.StsToken;

import rx.Observable;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TokenApi {
    /**
     * /upload/token
     * get STS token
     */
    @POST("upload/token")
    public Observable<StsToken> requestToken(@Body JSONObject args);
}
