// Test-only stand-in for Fresco's animated-drawable module (com.facebook.fresco:animated-drawable:2.0.0),
// which is not on the classpath: animated-base names this class in a method signature, so the JVM
// needs it to load the animated image factory that Fresco.initialize builds. Tests show no animations.
package com.facebook.fresco.animation.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class AnimatedDrawable2 extends Drawable {
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
