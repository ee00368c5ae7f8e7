/*
 * Toolbar callbacks for WebViewActivity. The back button finishes the activity, a title click
 * passes this listener to ToolbarListenerUtil.attachListener, and the next button does nothing.
 */
package com.norvidor.ui.web;

import com.norvidor.widget.toolbar.ToolbarListenerUtil;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

class WebToolbarListener implements ToolbarWrapperView.ToolbarListener {

  final WebViewActivity activity;

  WebToolbarListener(final WebViewActivity activity) {
    this.activity = activity;
  }

  @Override public void onBackClick() {
    activity.finish();
  }

  @Override public void onTitleClick() {
    ToolbarListenerUtil.attachListener(this);
  }

  @Override public void onNextClick() {

  }

}
