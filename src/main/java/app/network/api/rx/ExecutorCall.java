/*
 * Wraps a Retrofit call so that unsuccessful HTTP responses and failures are also reported to a
 * shared ApiCallback, besides the normal result. Both the synchronous path in execute and the
 * asynchronous path through ForwardingCallback call notifyResponse or notifyFailure. These post a
 * ResponseRunnable or ErrorRunnable to the callback executor, and every other Call method forwards
 * to the delegate.
 */
package app.network.api.rx;

import app.network.api2.ApiCallback;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExecutorCall<T> implements Call<T> {

    private final Executor callbackExecutor;

    private final Call<T> delegate;

    /**
     * When this shared hook is null, no notification is posted at all.
     */
    final ApiCallback callback;

    public ExecutorCall(Call<T> delegate, Executor callbackExecutor, ApiCallback callback) {
        this.delegate = delegate;
        this.callbackExecutor = callbackExecutor;
        this.callback = callback;
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public okio.Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    /**
     * Synchronously send the request and return its response.
     *
     * @throws IOException if a problem occurred talking to the server.
     */
    @Override
    public Response<T> execute() throws IOException {
        try {
            Response<T> response = delegate.execute();
            // A non-2xx response still returns normally to the caller; the hook is notified
            // alongside it.
            if (!response.isSuccessful()) {
                notifyResponse(response);

            }

            return response;
        } catch (Throwable t) {
            notifyFailure(t);
            throw t;
        }
    }

    @Override
    public Call<T> clone() {
        // The copy keeps the same executor and hook, so it reports in the same way.
        return new ExecutorCall<>(delegate.clone(), callbackExecutor, callback);
    }

    @Override
    public void enqueue(Callback<T> callback) {
        delegate.enqueue(new ForwardingCallback(this, callback));
    }

    void notifyFailure(final Throwable throwable) {
        if (callback != null) {
            callbackExecutor.execute(new ErrorRunnable(this, throwable));
        }
    }

    void notifyResponse(final Response response) {
        if (callback != null) {
            callbackExecutor.execute(new ResponseRunnable(this, response));
        }
    }
}
