/*
 * Forwards the splash ad's finish and error callbacks to the activity. Both reschedule the timeout
 * with zero delay, so the activity moves to the main screen on the next handler pass.
 */
package com.norvidor.ui.splash;

import android.util.Log;

import app.splash.SplashAds;

class AdLoadCallback implements SplashAds.SplashCallback {
    final SplashActivity activity;

    AdLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.scheduleTimeout(0L);
    }

    @Override
    public void onError(String s) {
        activity.scheduleTimeout(0L);
        Log.d("SplashActivity", "onError: toutiao" + s);
    }
}
