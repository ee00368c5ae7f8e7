package app.init;

import android.app.Application;

import app.activity.FirstActivityGate;
import app.callback.Callback;
import app.lifecycle.ActivityTracker;
import b.m.appconfig.AppConfigManager;
import b.m.appconfig.VersionUpdater;
import b.m.f.util.ScreenUtils;

/**
 * App-wide startup state: the current-activity tracker, screen metrics, the version the update
 * check compares with, and the remote app config.
 */
public class AppStartupInitializer {

    public static void init(Application application, boolean mainProcess) {
        ActivityTracker.getInstance().register(application).addListener(new FirstActivityGate());
        ScreenUtils.init(application);
        if (!mainProcess) {
            return;
        }
        VersionUpdater.getInstance().setPackageInfo(application.getPackageName(), LogInitializer.versionName(application));
        AppConfigManager.loadConfig(new Callback() {
            @Override
            public void onResult(boolean result) {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }
}
