/*
 * Runnable posted to the main-thread handler that puts a decoded bitmap into its target ImageView,
 * where view updates have to happen.
 */
package com.bytedance.sdk.component.image.request;

import android.graphics.Bitmap;
import android.widget.ImageView;

class BitmapDelivery implements Runnable {
    final CallbackProxy parent;
    final ImageView imageView;
    final Bitmap bitmap;

    BitmapDelivery(CallbackProxy parent, ImageView imageView, Bitmap bitmap) {
        this.parent = parent;
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        imageView.setImageBitmap(bitmap);
    }
}
