/*
 * Sends back-text clicks to the wrapper's current ToolbarListener as onBackClick, reading it at
 * click time; does nothing when none is set.
 */
package com.norvidor.widget.toolbar;

import android.view.View;

class BackTextClickListener implements View.OnClickListener {
  final ToolbarWrapperView wrapperView;

  BackTextClickListener(ToolbarWrapperView wrapperView) {
    this.wrapperView = wrapperView;
  }

  @Override
  public void onClick(View v) {
    if (wrapperView.listener != null) wrapperView.listener.onBackClick();
  }
}
