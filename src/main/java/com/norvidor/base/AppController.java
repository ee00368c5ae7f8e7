/*
 * Application entry point that runs the app's initializers in a fixed order at startup and
 * releases memory when the system asks. One flag from isLoggedIn is computed once and handed to
 * every initializer, and the same check also gates the memory-trim work.
 */
package com.norvidor.base;

import app.init.TrackingInitializer;
import app.init.RouterInitializer;
import app.init.AppStartupInitializer;
import app.init.DeviceInfoReporter;
import app.init.RealmInitializer;
import app.init.ImageInitializer;
import app.init.LogInitializer;
import app.init.LocationInitializer;
import app.init.DebugInitializer;
import app.init.NoopInitializer;
import app.init.NetworkInitializer;
import app.init.UserSession;
import app.init.ProcessChecker;
import app.init.StatInitializer;
import app.init.EventInitializer;
import app.init.StatisticsInitializer;
import app.image2.BackgroundRunner;
import app.memory.MemoryTrimRegistry;
import app.core.common.context.AppContext;

import com.facebook.common.memory.MemoryTrimType;

public class AppController extends AppContext {

    /**
     * Assigned in onCreate before any initializer runs.
     */
    private static AppController instance;

    /**
     * True only in the process that ProcessChecker reports as the main process.
     */
    public boolean isLoggedIn() {
        return ProcessChecker.getInstance().isMainProcess();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        boolean login = isLoggedIn();
        // DebugInitializer runs first, ahead of the device report and the rest of the setup.
        DebugInitializer.init(login);

        DeviceInfoReporter.report(this, login);

        NoopInitializer.init(this, login);

        LogInitializer.init(this, login);

        StatInitializer.init(this, login);

        NetworkInitializer.init(this, login);

        RealmInitializer.init(this, login);

        AppStartupInitializer.init(this, login);

        ImageInitializer.init(this, login);

        RouterInitializer.init(this, login);

        UserSession.getInstance().init(this, login);

        EventInitializer.init(this, login);

        LocationInitializer.init(this, login);

        TrackingInitializer.init(this, login);

        StatisticsInitializer.init(this, login);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (isLoggedIn()) {
            // Signals MemoryTrimRegistry with the background low-memory type whatever level was
            // reported. It then hands Fresco cache clearing to BackgroundTrimTask through
            // BackgroundRunner.
            MemoryTrimRegistry.getInstance().onTrim(
                    MemoryTrimType.OnSystemLowMemoryWhileAppInBackground);

            BackgroundRunner.runInBackground(
                    new BackgroundTrimTask(AppController.this));

        }
    }
}
