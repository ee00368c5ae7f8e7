package app.init;

import android.app.Application;

/**
 * The app keeps no Realm database, so there is nothing to open.
 */
public class RealmInitializer {

    public static void init(Application application, boolean mainProcess) {
    }
}
