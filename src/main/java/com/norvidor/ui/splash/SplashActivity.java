/*
 * Splash screen that shows either the first-run privacy dialog or a splash ad, and then opens the
 * main screen. loadAd posts a 20-second timeout message on a handler; the ad callbacks replace it
 * with a zero-delay one. Returning to this screen after it was paused also navigates at once. The
 * privacy dialog's dismiss listener calls loadAd, so the ad and its timeout start only after the
 * dialog closes. navigateToMain forwards deep links that use the norvidor scheme.
 */
package com.norvidor.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import app.splash.SplashAds;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.base.BaseCompatActivity;
import com.norvidor.ui.main.MainActivity;
import com.norvidor.widget.privacy.PrivacyDialog;

import java.lang.ref.WeakReference;

public class SplashActivity extends BaseCompatActivity {
    /**
     * The message code for the timeout; scheduleTimeout removes pending messages by this code, so
     * it must stay unique on this handler.
     */
    private static final int WHAT_TIMEOUT = 27;
    ViewGroup adContainer;
    /**
     * The handler holds the activity only through a weak reference, so a pending delayed message
     * does not keep a dead activity reachable.
     */
    private Handler handler = new SplashHandler(this);
    /**
     * Set in onPause and cleared at the end of onResume, so onResume can tell a return from
     * background apart from the first resume.
     */
    private boolean paused = false;
    /**
     * True when the privacy dialog was shown during onCreate; onResume then does not navigate away
     * while the user has not answered.
     */
    private boolean adDialogShown = false;
    
    final void loadAd() {
        // The timeout is scheduled before showSplash. If a callback fires synchronously, its
        // zero-delay message replaces this one instead of being removed by it.
        scheduleTimeout(20000L);
        SplashAds.showSplash(this, new AdLoadCallback(this), adContainer);
    }

    // ############################### Activity Lifecycle ############################### //

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the window is created with it.
        setTheme(R.style.WelcomeStyle);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        
        // Finish when launched from the launcher while the task is brought to front
        Intent intent = getIntent();
        if((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 && intent.getAction() != null && intent.getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }

        // The assignment records whether the dialog appeared; when it did, loadAd waits for
        // SplashDismissListener.
        if((adDialogShown = PrivacyDialog.showIfFirstTime(this, new SplashDismissListener(this))) == false) {
            loadAd();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A pause followed by a resume, for example after an ad opened another screen, skips the
        // remaining wait and goes straight to the main screen.
        if(paused && adDialogShown == false) {
            navigateToMain();
        }
        paused = false;
    }

    static class SplashHandler extends Handler {
        WeakReference<SplashActivity> activityRef;

        SplashHandler(SplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, the message is dropped.
            SplashActivity activity = activityRef.get();
            if(activity == null) return;
            switch (msg.what) {
                case WHAT_TIMEOUT:
                    activity.onTimeout();
                    return;
            }
        }
    }

    // ############################### Timeout ############################### //

    private void onTimeout() {
        navigateToMain();
    }

    private void navigateToMain() {
        // This guard keeps a second trigger, such as the timeout firing after onResume already
        // navigated, from starting the main screen again.
        if(isFinishedOrDestroyed()) return;
        Uri uri = getIntent().getData();
        // Deep links with the norvidor scheme are forwarded to the main page
        if(uri != null && uri.getScheme() != null && uri.getScheme().equals("norvidor")) {
            MainActivity.startWithUrl(this, uri.toString());
            finish();
        } else {
            MainActivity.start(this);
            finish();
        }
    }

    public void scheduleTimeout(long delay) {
        // A negative delay is clamped to 10 ms rather than passed to the handler.
        if(delay < 0L) delay = 10L;
        // At most one timeout stays pending, and the latest call wins. For example, loadAd posts
        // 20000 ms, then onFinish calls this with 0, so the 20 s message is removed and navigation
        // runs on the next loop.
        handler.removeMessages(WHAT_TIMEOUT);
        handler.sendEmptyMessageDelayed(WHAT_TIMEOUT, delay);
    }
}
