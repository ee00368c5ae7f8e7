/*
 * Listener for an asynchronous job's success, size updates, errors and progress.
 */
package app.image;

public interface CompressCallback<T> {
    void onSuccess(T t);

    void onUpdate(T t, long currentSize, long totalSize);

    void onError(Throwable e);

    void onProgress(int progress);
}
