/*
 * Runs on each frame of the layout's enter and exit zoom animation: it reads six named animated
 * values, writes them into the layout's shared currentState, then invalidates so the next draw
 * uses them.
 */
package com.norvidor.ui.bigimage.dragzoom;

import android.animation.ValueAnimator;

/**
 * Copies the animated values into the layout's current zoom state and redraws.
 */
class ZoomAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final EnterAndExitZoomLayout layout;

  ZoomAnimatorUpdateListener(EnterAndExitZoomLayout layout) {
    this.layout = layout;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    EnterAndExitZoomLayout.ZoomState state = layout.currentState;
    // The animator must carry values under exactly these names; alpha is cast to Integer and the
    // rest to Float, so each holder must animate that type or the cast fails.
    state.scale = (Float) animation.getAnimatedValue("animScale");
    state.alpha = (Integer) animation.getAnimatedValue("animAlpha");
    state.x = (Float) animation.getAnimatedValue("animLeft");
    state.y = (Float) animation.getAnimatedValue("animTop");
    state.width = (Float) animation.getAnimatedValue("animWidth");
    state.height = (Float) animation.getAnimatedValue("animHeight");
    layout.invalidate();
  }
}
