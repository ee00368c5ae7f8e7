/*
 * A WebView subclass that adds no behaviour. Its one- and two-argument constructors chain to the
 * three-argument one, passing a null attribute set and a default style of 0.
 */
package com.norvidor.ui.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class XCWebView extends WebView {

  public XCWebView(final Context context) {
    this(context, null);
  }

  public XCWebView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public XCWebView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
