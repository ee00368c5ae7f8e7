/*
 * Starts ad loading, and with it the timeout, once the first-run privacy dialog closes, because
 * onCreate skipped loadAd while it showed.
 */
package com.norvidor.ui.splash;

import com.norvidor.widget.privacy.PrivacyDialog;

class SplashDismissListener implements PrivacyDialog.DismissListener {
    final SplashActivity activity;
    SplashDismissListener(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDismiss() {
        activity.loadAd();
    }
}
