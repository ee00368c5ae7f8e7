package app.init;

import android.app.Application;

/**
 * Location needs no start-up work: the feeds ask for a fix themselves (locate/prepare), and
 * LocationManager holds the last one.
 */
public class LocationInitializer {

    public static void init(Application application, boolean mainProcess) {
    }
}
