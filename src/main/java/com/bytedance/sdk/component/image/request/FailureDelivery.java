/*
 * Runnable that replays a failure, with its code, message and cause, to the callback wrapped by a
 * CallbackProxy once the main-thread handler runs it.
 */
package com.bytedance.sdk.component.image.request;

class FailureDelivery implements Runnable {
    final CallbackProxy parent;
    final int code;
    final String message;
    final Throwable cause;

    FailureDelivery(CallbackProxy parent, int code, String message, Throwable cause) {
        this.parent = parent;
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public void run() {
        // A request built without a callback has a null delegate, so the failure is dropped.
        if (parent.delegate != null) {
            parent.delegate.onFailed(code, message, cause);
        }
    }
}
