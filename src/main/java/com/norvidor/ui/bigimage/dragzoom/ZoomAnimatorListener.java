package com.norvidor.ui.bigimage.dragzoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Reports the start and end of an enter or exit transition; an enter ends in STATE_NORMAL on an
 * opaque background.
 */
class ZoomAnimatorListener extends AnimatorListenerAdapter {
  final EnterAndExitZoomLayout layout;

  ZoomAnimatorListener(EnterAndExitZoomLayout layout) {
    this.layout = layout;
  }

  @Override public void onAnimationStart(Animator animation) {
    if (layout.onTransformListener != null) {
      layout.onTransformListener.onTransformStart(layout.status);
    }
  }

  @Override public void onAnimationEnd(Animator animation) {
    if (layout.onTransformListener != null) {
      layout.onTransformListener.onTransformEnd(layout.status);
    }
    if (layout.status == EnterAndExitZoomLayout.Status.STATE_IN) {
      layout.setBackgroundAlpha(255);
      layout.status = EnterAndExitZoomLayout.Status.STATE_NORMAL;
    }
    layout.animating = false;
  }
}
