package com.norvidor.host;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's stand-in for Fresco's native blur (its library does not load in this JVM): the same
 * iterative box blur in Java, each pass a horizontal then a vertical mean over 2 * radius + 1 pixels.
 */
@Implements(className = "com.facebook.imagepipeline.nativecode.NativeBlurFilter", isInAndroidSdk = false)
public class ShadowNativeBlurFilter {

    @Implementation
    protected static void nativeIterativeBoxBlur(Bitmap bitmap, int iterations, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < iterations; i++) {
            pixels = blur(pixels, w, h, 1, w, radius);
            pixels = blur(pixels, w, h, w, 1, radius);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** A running mean over the pixels step apart along each line; lines start line apart, edges clamped. */
    private static int[] blur(int[] in, int w, int h, int step, int line, int radius) {
        int[] out = new int[in.length];
        int length = step == 1 ? w : h;
        for (int l = 0; l < in.length / length; l++) {
            int base = l * line;
            int[] sum = new int[4];
            for (int k = -radius; k <= radius; k++) {
                add(sum, pixel(in, base, step, length, k), 1);
            }
            for (int p = 0; p < length; p++) {
                int c = 0;
                for (int s = 0; s < 4; s++) {
                    c |= sum[s] / (2 * radius + 1) << (s * 8);
                }
                out[base + p * step] = c;
                add(sum, pixel(in, base, step, length, p + radius + 1), 1);
                add(sum, pixel(in, base, step, length, p - radius), -1);
            }
        }
        return out;
    }

    private static int pixel(int[] in, int base, int step, int length, int k) {
        return in[base + Math.max(0, Math.min(length - 1, k)) * step];
    }

    private static void add(int[] sum, int color, int sign) {
        for (int s = 0; s < 4; s++) {
            sum[s] += sign * ((color >>> (s * 8)) & 0xff);
        }
    }
}
