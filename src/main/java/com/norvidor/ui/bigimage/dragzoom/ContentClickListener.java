/*
 * Closes the zoom layout when its content view is clicked by calling exit, which starts the exit
 * transition.
 */
package com.norvidor.ui.bigimage.dragzoom;

import android.view.View;

class ContentClickListener implements View.OnClickListener {
  final EnterAndExitZoomLayout layout;

  ContentClickListener(EnterAndExitZoomLayout layout) {
    this.layout = layout;
  }

  @Override public void onClick(View v) {
    layout.exit();
  }
}
