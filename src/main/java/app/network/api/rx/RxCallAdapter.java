/*
 * Puts an ExecutorCall around each Retrofit call before letting the RxJava adapter build its
 * Observable. Whatever that adapter then invokes on the call passes through the reporting wrapper.
 * The response type is taken from the delegate, so Retrofit picks the matching converter.
 */
package app.network.api.rx;

import app.network.api2.ApiCallback;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class RxCallAdapter<R> implements CallAdapter<R, Object> {

    private final CallAdapter<?, ?> delegate;

    private final ApiCallback callback;

    private final Executor callbackExecutor;

    public RxCallAdapter(CallAdapter<?, ?> delegate, Executor callbackExecutor, ApiCallback callback) {
        this.delegate = delegate;
        this.callbackExecutor = callbackExecutor;
        this.callback = callback;
    }

    @Override
    public Type responseType() {
        return delegate.responseType();
    }

    @Override
    public Object adapt(Call<R> call) {
        ExecutorCall executorCall = new ExecutorCall<>(call, callbackExecutor, callback);
        return delegate.adapt(executorCall);
    }
}
