package app.init;

import android.app.Application;

/**
 * Page-source tracking (app.albedor) fills itself as pages open; nothing needs starting.
 */
public class TrackingInitializer {

    public static void init(Application application, boolean mainProcess) {
    }
}
