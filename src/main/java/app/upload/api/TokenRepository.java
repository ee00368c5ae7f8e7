/*
 * Creates the TokenApi through ApiClient and asks for an STS token with an empty JSON object as
 * the body; the request runs once the returned Observable is subscribed.
 */
package app.upload.api;

import app.network.api2.ApiClient;
import app.upload.task.model.StsToken;

import rx.Observable;

import org.json.JSONObject;

public class TokenRepository {
    private TokenApi api;

    public TokenRepository() {
        api = ApiClient.create(TokenApi.class);
    }

    public Observable<StsToken> fetchToken() {
        JSONObject args = new JSONObject();
        return api.requestToken(args);
    }


}
