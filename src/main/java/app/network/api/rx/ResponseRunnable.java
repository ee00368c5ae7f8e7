/*
 * When run, passes the raw OkHttp response to ApiCallback.onSuccess; ExecutorCall queues it only
 * for responses that are not successful.
 */
package app.network.api.rx;

import retrofit2.Response;

class ResponseRunnable implements Runnable {

    final ExecutorCall call;
    final Response response;

    ResponseRunnable(ExecutorCall call, Response response) {
        this.call = call;
        this.response = response;
    }

    @Override
    public void run() {
        call.callback.onSuccess(response.raw());
    }
}
