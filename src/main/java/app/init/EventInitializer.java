package app.init;

import android.app.Application;

/**
 * Both event buses (greenrobot's default bus and the LiveData bus) are created on first use, so
 * nothing is set up here.
 */
public class EventInitializer {

    public static void init(Application application, boolean mainProcess) {
    }
}
