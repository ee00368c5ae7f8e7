package app.callback;

/**
 * Callback interface reporting either a result flag or an error.
 */
public interface Callback {

    /**
     * Called with the operation result.
     *
     * @param result the result flag of the operation.
     */
    void onResult(boolean result);

    /**
     * Called when the operation failed.
     *
     * @param e the error that occurred.
     */
    void onError(Throwable e);

}
