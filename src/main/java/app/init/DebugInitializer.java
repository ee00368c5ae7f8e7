package app.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Debug switches. The initializers that log more in debug read the flag through isDebuggable.
 */
public class DebugInitializer {

    public static void init(boolean mainProcess) {
    }

    /**
     * True for a debuggable build (android:debuggable).
     */
    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
