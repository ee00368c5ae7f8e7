/*
 * Caches ANDROID_ID in a static field and copies each non-empty value into PrefsUtils under
 * "AndroidId". When the system returns an empty value, it falls back to that stored copy.
 */
package b.m.f.util;

import android.provider.Settings;
import android.text.TextUtils;

import app.core.common.context.AppContext;

public class DeviceIds {
    private static String androidId;

    public static String getAndroidId(){
        // Repeats the lookup on every call while the cached value is empty, including after both
        // sources gave nothing.
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidId)) {
                PrefsUtils.putString("AndroidId", androidId);
            } else {
                androidId = PrefsUtils.getString2("AndroidId");
            }
        }
        return androidId;
    }
}
