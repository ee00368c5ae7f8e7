/*
 * Relays an asynchronous result first to the caller's callback, when one was given, and then to
 * the owning ExecutorCall so it can notify the global hook.
 */
package app.network.api.rx;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ForwardingCallback implements Callback {
    final ExecutorCall call;
    final Callback delegate;

    ForwardingCallback(ExecutorCall call, Callback delegate) {
        this.call = call;
        this.delegate = delegate;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (delegate != null) {
            delegate.onResponse(call, response);
        }

        if (!response.isSuccessful()) {
            // The call parameter shadows the field, hence this.call to reach the ExecutorCall.
            this.call.notifyResponse(response);
        }
    }

    @Override
    public void onFailure(Call call, final Throwable t) {
        if (delegate != null) {
            delegate.onFailure(call, t);
        }
        this.call.notifyFailure(t);
    }
}
