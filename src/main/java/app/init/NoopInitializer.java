package app.init;

import android.app.Application;

/**
 * Does nothing.
 */
public class NoopInitializer {

    public static void init(Application application, boolean mainProcess) {
    }
}
