/*
 * When run on the callback executor, delivers a failure to the global ApiCallback together with
 * the wrapped call's request.
 */
package app.network.api.rx;

class ErrorRunnable implements Runnable {

    final ExecutorCall call;
    final Throwable throwable;

    ErrorRunnable(ExecutorCall call, Throwable throwable) {
        this.call = call;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        call.callback.onFailure(call.request(), throwable);
    }
}
