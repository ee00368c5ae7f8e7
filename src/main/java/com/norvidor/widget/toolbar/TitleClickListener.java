/*
 * Sends title clicks to the wrapper's current ToolbarListener as onTitleClick, reading it at click
 * time; does nothing when none is set.
 */
package com.norvidor.widget.toolbar;

import android.view.View;

class TitleClickListener implements View.OnClickListener {
  final ToolbarWrapperView wrapperView;

  TitleClickListener(ToolbarWrapperView wrapperView) {
    this.wrapperView = wrapperView;
  }

  @Override
  public void onClick(View v) {
    if (wrapperView.listener != null) wrapperView.listener.onTitleClick();
  }
}
