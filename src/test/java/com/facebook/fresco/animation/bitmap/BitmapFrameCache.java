// Test-only stand-in: a type of Fresco's animated-drawable module (com.facebook.fresco:animated-drawable:2.0.0),
// which is not on the classpath; animated-base names it, so the JVM needs it to load the animated
// image factory that Fresco.initialize builds. See drawable/AnimatedDrawable2.
package com.facebook.fresco.animation.bitmap;

public interface BitmapFrameCache {
    interface FrameCacheListener {
    }
}
