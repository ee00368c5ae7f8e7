/*
 * A Runnable that passes the layout's zoomCount, read when it runs, to the layout's zoomListener.
 */
package com.norvidor.widget;

class ZoomNotifier implements Runnable {

  final InnerScreenLinearLayout layout;

  ZoomNotifier(final InnerScreenLinearLayout layout) {
    this.layout = layout;
  }

  @Override public void run() {
    layout.zoomListener.onZoom(layout.zoomCount);
  }
}
