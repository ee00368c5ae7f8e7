/*
 * Ends a drag that was released without dismissing once the restore animation finishes: it applies
 * any layout request deferred during the drag, clears the drag flags and notifies the drag
 * listener.
 */
package com.norvidor.ui.bigimage.dragzoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class DragZoomAnimatorListener extends AnimatorListenerAdapter {
  final DragZoomLayout layout;

  DragZoomAnimatorListener(DragZoomLayout layout) {
    this.layout = layout;
  }

  @Override public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // 补上拖拽期间被推迟的布局请求
    if (layout.pendingLayout) {
      layout.superRequestLayout();
    }
    layout.dragging = false; //最后被放手开的时候才被设置为false
    layout.pendingLayout = false;
    if (layout.dragListener != null) {
      layout.dragListener.onDragEnd();
    }
  }
}
