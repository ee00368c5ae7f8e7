/*
 * Sends next-text clicks to the wrapper's current ToolbarListener as onNextClick, reading it at
 * click time; does nothing when none is set.
 */
package com.norvidor.widget.toolbar;

import android.view.View;

class NextTextClickListener implements View.OnClickListener {
  final ToolbarWrapperView wrapperView;

  NextTextClickListener(ToolbarWrapperView wrapperView) {
    this.wrapperView = wrapperView;
  }

  @Override
  public void onClick(View v) {
    if (wrapperView.listener != null) wrapperView.listener.onNextClick();
  }
}
