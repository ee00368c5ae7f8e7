package com.norvidor.host;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's stand-in for Fresco's native bitmap copy (its library does not load in this JVM): the
 * copy that postprocessors start from, done in Java.
 */
@Implements(className = "com.facebook.imagepipeline.nativecode.Bitmaps", isInAndroidSdk = false)
public class ShadowBitmaps {

    @Implementation
    protected static void nativeCopyBitmap(Bitmap dest, int destStride, Bitmap src, int srcStride, int rows) {
        int[] pixels = new int[src.getWidth() * src.getHeight()];
        src.getPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        dest.setPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
    }
}
