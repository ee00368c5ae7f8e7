package app.upload.api;

import app.upload.task.model.StsToken;

import h.i;

import org.json.JSONObject;

import retrofit2.a.l;

/**
 * The reply is read into StsToken, whose field names match the JSON keys.
 */
public interface TokenApi {
    /**
     * /upload/token
     * get STS token
     */
    @l("upload/token")
    public i<StsToken> requestToken(@retrofit2.a.a_2 JSONObject args);
}
