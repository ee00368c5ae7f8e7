/*
 * Click listener that finishes the given WebViewActivity, which attaches it to its bare back view
 * when the toolbar is hidden.
 */
package com.norvidor.ui.web;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

  final WebViewActivity activity;

  CloseClickListener(final WebViewActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(final View v) {
    activity.finish();
  }
}
