/*
 * Clickable span for the policy words in PrivacyDialog's message. A tap opens the resolved
 * agreement page in WebViewActivity. The text is drawn in the app color, without underline or
 * shadow.
 */
package com.norvidor.widget.privacy;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.core.common.context.AppContext;
import app.net.url.UrlUtils;

import com.norvidor.R;
import com.norvidor.ui.web.WebViewActivity;

class PrivacyLinkSpan extends ClickableSpan {

    final PrivacyDialog dialog;

    PrivacyLinkSpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        String url = UrlUtils.resolveBaseUrl("http://@@/useragreement");
        WebViewActivity.start(widget.getContext(), url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Because super is not called, the default link color and underline are skipped.
        ds.setColor(AppContext.getContext().getResources().getColor(R.color.CC_2));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
