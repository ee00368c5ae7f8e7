/*
 * Opens the web view screen with a URL and a toolbar flag. It checks the page load, the JavaScript
 * setting, which back control is visible, and how the web client routes links. It also checks that
 * the visible back control finishes the activity. open builds the intent with both extras, and
 * TestSupport's click state is reset before each open and after each test.
 */
package com.norvidor.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.norvidor.R;
import com.norvidor.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import app.core.common.context.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class WebViewActivityTest {

    /**
     * The page that both tests load from the local server.
     */
    private static final String NORMS = "http://127.0.0.1:18080/communitynorms";

    @After
    public void tearDown() throws Exception {
        // Clears the click state that TestSupport keeps, so one test's clicks cannot affect the
        // next.
        TestSupport.resetClicks();
    }

    @Test
    public void loadsThePageKeepsWebLinksInsideAndClosesFromTheToolbar() throws Exception {
        WebViewActivity web = open(NORMS, true);
        // ShadowWebView records the last URL loaded and the WebViewClient set on the view, and
        // both are read below.
        ShadowWebView shadow = shadowOf(web.webView);
        assertEquals(NORMS, shadow.getLastLoadedUrl());
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, web.toolbar.getVisibility());
        // With the toolbar shown the separate back button is hidden; the second test checks the
        // reverse.
        assertEquals(View.GONE, web.ivBack.getVisibility());

        // links to other pages stay in the view; other schemes go to the system
        WebClient client = (WebClient) shadow.getWebViewClient();
        // false keeps an http link inside the web view; true for the tel link means the client
        // handled it by starting the ACTION_VIEW intent checked next.
        assertFalse(client.shouldOverrideUrlLoading(web.webView, "http://127.0.0.1:18080/useragreement"));
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "tel:10086"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(web).getNextStartedActivity().getAction());

        web.toolbar.findViewById(R.id.toolbar_back_iv).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void withoutToolbarTheBackButtonCloses() throws Exception {
        WebViewActivity web = open(NORMS, false);
        assertEquals(View.VISIBLE, web.ivBack.getVisibility());
        web.ivBack.performClick();
        assertTrue(web.isFinishing());
    }

    private static WebViewActivity open(String url, boolean toolbar) throws Exception {
        // Clicks are reset before the activity is built as well, so setup starts from a cleared
        // state.
        TestSupport.resetClicks();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("intent_key_url", url).putExtra("intent_key_toolbar", toolbar);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }
}
