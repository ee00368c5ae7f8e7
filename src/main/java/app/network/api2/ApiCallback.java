/*
 * Global hooks for failed calls and for raw responses reported by ExecutorCall.
 */
package app.network.api2;

import okhttp3.Request;
import okhttp3.Response;

public interface ApiCallback {
    void onFailure(Request request, Throwable t);

    void onSuccess(Response response);
}
