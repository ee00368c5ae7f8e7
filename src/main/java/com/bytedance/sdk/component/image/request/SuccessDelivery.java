/*
 * Main-thread Runnable that hands a finished ImageResult to the user callback wrapped by a
 * CallbackProxy, skipping it when no callback was given.
 */
package com.bytedance.sdk.component.image.request;

import com.bytedance.sdk.component.image.ImageResult;

class SuccessDelivery implements Runnable {
    final CallbackProxy parent;
    final ImageResult result;

    SuccessDelivery(CallbackProxy parent, ImageResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void run() {
        if (parent.delegate != null) {
            parent.delegate.onSuccess(result);
        }
    }
}
