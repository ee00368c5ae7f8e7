// Stand-in for the Umeng common SDK's UMConfigure: keeps the settings and reports nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    private static boolean logEnabled;
    private static boolean encryptEnabled;
    private static boolean initialized;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }
}
