package net;

/**
 * Result callback of one request. It is an rx Observer, so it can be passed straight to
 * Observable.subscribe: the value arrives in onSuccess, the end in onComplete. onStart is for
 * callers that run the request themselves and report its start.
 */
public interface RequestCallback<T> extends rx.Observer<T> {

    default void onStart() {
    }

    void onError(Throwable e);

    default void onComplete() {
    }

    void onSuccess(T result);

    @Override
    default void onNext(T result) {
        onSuccess(result);
    }

    @Override
    default void onCompleted() {
        onComplete();
    }
}
