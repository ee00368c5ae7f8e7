/*
 * Fills WebViewActivity's three view fields from the inflated layout and clears them on unbind.
 * The constructor looks up each view by id with ButterKnife's required-view helpers. unbind nulls
 * the fields and its own target, so a second call returns early.
 */
package com.norvidor.ui.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class WebViewActivity_ViewBinding implements Unbinder {

  private WebViewActivity target;

  public WebViewActivity_ViewBinding(final WebViewActivity target, final View source) {
    this.target = target;

    // The required-view helpers fail with a message naming the field when the id is absent, and
    // the typed one also checks the view's class.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
    // ivBack is only used as a View, so no type is requested.
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
  }

  @Override public void unbind() {
    WebViewActivity target = this.target;
    // target is nulled on the first call, which makes any repeat unbind a no-op.
    if (target == null) {
      return;
    }
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.ivBack = null;
  }
}
