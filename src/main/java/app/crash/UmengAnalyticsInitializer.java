/*
 * Starts Umeng analytics and reports activity pause and resume to it. With a non-empty key, start
 * configures Umeng with automatic page collection and encryption, then registers itself for
 * activity lifecycle callbacks. With an empty key, start throws in debug builds and does nothing
 * in release builds.
 */
package app.crash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;

import com.umeng.analytics.MobclickAgent;

public class UmengAnalyticsInitializer implements Application.ActivityLifecycleCallbacks {

    private final boolean debug;
    private final String umengKey;
    private final String channel;

    public UmengAnalyticsInitializer(boolean isDebug, String key, String chanel) {

        this.debug = isDebug;
        this.umengKey = key;
        this.channel = chanel;
    }

    public void start(Application application) {
        if (!TextUtils.isEmpty(umengKey)) {
            try {
                UMConfigure.setLogEnabled(debug);
                // The fourth argument is the device type and the fifth the push secret, left null.
                UMConfigure.init(application, umengKey, channel, 1, null);
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                UMConfigure.setEncryptEnabled(true);
                // Umeng catches uncaught exceptions only in release builds.
                if (debug) {
                    MobclickAgent.setCatchUncaughtExceptions(false);
                } else {
                    MobclickAgent.setCatchUncaughtExceptions(true);
                }
                // Registration runs only if every earlier call succeeded; an exception is printed
                // and leaves the callbacks unregistered.
                application.registerActivityLifecycleCallbacks(this);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (debug) {
            // Debug builds fail at once on a missing key.
            throw new IllegalArgumentException("unknown umeng key");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    /**
     * The remaining lifecycle events are not reported to Umeng.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
