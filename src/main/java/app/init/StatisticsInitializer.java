package app.init;

import android.app.Application;

/**
 * Statistics are started by StatInitializer (Umeng); nothing is left to do here.
 */
public class StatisticsInitializer {

    public static void init(Application application, boolean mainProcess) {
    }
}
