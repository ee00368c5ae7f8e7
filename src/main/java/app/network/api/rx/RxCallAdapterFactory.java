/*
 * Wraps RxJava's call adapter factory so that every adapter it produces is decorated by
 * RxCallAdapter, with the shared ApiCallback and the Retrofit callback executor.
 */
package app.network.api.rx;

import rx.Scheduler;

import app.network.api2.ApiCallback;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RxCallAdapterFactory extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory rxAdapterFactory;

    private final ApiCallback callback;

    private RxCallAdapterFactory(Scheduler schedulerObservable, ApiCallback callback) {
        // A null scheduler keeps RxJava's default behavior; otherwise Observables subscribe on the
        // given scheduler. ApiClient passes null.
        if (schedulerObservable == null) {
            rxAdapterFactory = RxJavaCallAdapterFactory.create();
        } else {
            rxAdapterFactory = RxJavaCallAdapterFactory.createWithScheduler(schedulerObservable);
        }
        this.callback = callback;
    }

    public static RxCallAdapterFactory create(Scheduler scheduler,
                                              ApiCallback callback) {
        return new RxCallAdapterFactory(scheduler, callback);
    }

    @Override public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter delegate = rxAdapterFactory.get(returnType, annotations, retrofit);
        // Null tells Retrofit the return type is not an RxJava one, which lets the next adapter
        // factory try.
        if (delegate == null) {
            return null;
        }
        // The executor comes from the Retrofit builder, which ApiClient fills with a
        // MainThreadExecutor.
        Executor callbackExecutor = retrofit.callbackExecutor();
        return new RxCallAdapter(delegate, callbackExecutor, callback);
    }
}
