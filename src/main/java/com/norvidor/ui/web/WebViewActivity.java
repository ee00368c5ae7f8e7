/*
 * Shows a single URL in a WebView. Callers go through start, which drops the launch when the
 * context is null or the URL is empty; otherwise it puts the URL and a toolbar flag into the
 * Intent. onCreate reads both back and shows either the toolbar or a bare back view. It then loads
 * the page with JavaScript enabled and a WebClient attached.
 */
package com.norvidor.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseActivity;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class WebViewActivity extends BaseActivity {

  public static void start(final Context context, final String url) {
    // The short form always asks for the toolbar.
    Boolean  showToolbar = true;
    start(context, url, showToolbar);
  }

  public static void start(final Context context, final String url, final Boolean showToolbar) {
    // Returning silently means a bad call opens nothing and reports nothing to the caller.
    if (context == null || TextUtils.isEmpty(url)) {
      return;
    }
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra(INTENT_KEY_URL, url);
    intent.putExtra(INTENT_KEY_TOOLBAR, showToolbar);

    context.startActivity(intent);
  }

  private static final String INTENT_KEY_URL = "intent_key_url";
  private static final String INTENT_KEY_TOOLBAR = "intent_key_toolbar";

  WebView webView;
  ToolbarWrapperView toolbar;
  View ivBack;

  String url;

  private boolean showToolbar;

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_webview);

    // Must follow setContentView, because binding looks up webView, toolbar and ivBack in the
    // inflated layout; until then those fields are null.
    ButterKnife.bind(this);

    url = getIntent().getStringExtra(INTENT_KEY_URL);
    // Defaulting to true matches the short start overload, so an Intent without the flag still
    // shows the toolbar.
    showToolbar = getIntent().getBooleanExtra(INTENT_KEY_TOOLBAR, true);
    if (showToolbar) {
      toolbar.setVisibility(View.VISIBLE);
      // The title is emptied and the back icon is replaced with the close drawable, so the
      // toolbar's back action reads as closing the page.
      toolbar.setTitle("").setBackIcon(getResources().getDrawable(R.drawable.ic_nav_close)).setOnToolbarListener(new WebToolbarListener(this));
    } else {
      ivBack.setVisibility(View.VISIBLE);
      ivBack.setOnClickListener(new CloseClickListener(this));
    }
    // The toolbar or back view is set up before this check, so an Intent without a URL (one not
    // built by start) still finishes right after the controls are wired.
    if (TextUtils.isEmpty(url)) {
      finish();
      return;
    }

    // JavaScript is switched on before loadUrl so the first page load already runs its scripts.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebClient(WebViewActivity.this));


    webView.loadUrl(url);

  }
}
