package app.init;

import android.util.Log;

import app.network.api2.ApiCallback;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs failed calls and replies with an HTTP error status.
 */
class ApiErrorLogger implements ApiCallback {

    @Override
    public void onFailure(Request request, Throwable t) {
        Log.w("Api", "call failed: " + (request == null ? "" : request.url()), t);
    }

    @Override
    public void onSuccess(Response response) {
        Log.w("Api", "http " + response.code() + ": " + response.request().url());
    }
}
