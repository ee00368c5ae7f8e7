package app.init;

import android.app.Application;

import app.crash.UmengAnalyticsInitializer;

/**
 * Usage statistics through Umeng, from the main process.
 */
public class StatInitializer {

    private static final String UMENG_KEY = "UMENG_APP_KEY";

    public static void init(Application application, boolean mainProcess) {
        if (!mainProcess) {
            return;
        }
        new UmengAnalyticsInitializer(DebugInitializer.isDebuggable(application), UMENG_KEY, LogInitializer.CHANNEL)
                .start(application);
    }
}
