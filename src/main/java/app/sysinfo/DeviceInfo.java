/*
 * Detects device vendor and system traits, such as Flyme, MIUI and Huawei builds, and reports the
 * model name. System properties are read by running getprop, and each answer is cached per key in
 * propCache, so repeated checks of a key reuse the first result. isFlyme uses the same cache but
 * decides through the Meizu push SDK. getContext finds the Application through reflection when
 * none is stored yet.
 */
package app.sysinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.util.MzSystemUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;

public class DeviceInfo {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    // Cached lookups: 999 = present, -999 = absent
    private static final HashMap<String, Integer> propCache = new HashMap<>();

    /**
     * Calls ActivityThread.currentApplication through reflection. Any failure is ignored and null
     * is returned, and a null result is looked up again on the next call.
     */
    public static Context getContext() {
        if (context == null) {
            try {
                Class<?> aClass = Class.forName("android.app.ActivityThread");
                Method currentApplication = aClass.getDeclaredMethod("currentApplication");
                context = (Context) currentApplication.invoke(null);
            } catch (Exception ignored) {
            }
        }
        return context;
    }

    private static boolean hasProperty(String prop) {
        Integer i = propCache.get(prop);
        if (i != null) {
            if (i == 999) {
                return true;
            }
            if (i == -999) {
                return false;
            }
        }
        // Null output from a failed exec and an empty line both count as absent.
        if (TextUtils.isEmpty(readSystemProperty(prop))) {
            propCache.put(prop, -999);
            return false;
        }
        propCache.put(prop, 999);
        return true;
    }

    public static boolean isFlyme() {
        // Caches the answer under the Flyme property key, even though the answer comes from
        // MzSystemUtils.isMeizu rather than from reading that property.
        Integer i = propCache.get("ro.flyme.ui.version");
        if (i != null) {
            if (i == 999) {
                return true;
            }
            if (i == -999) {
                return false;
            }
        }
        if (MzSystemUtils.isMeizu(getContext())) {
            propCache.put("ro.flyme.ui.version", 999);
            return true;
        }
        propCache.put("ro.flyme.ui.version", -999);
        return false;
    }

    public static boolean isHuawei() {
        return "HUAWEI".equalsIgnoreCase(android.os.Build.MANUFACTURER) &&
                ("HUAWEI".equalsIgnoreCase(android.os.Build.BRAND) || "HONOR".equalsIgnoreCase(android.os.Build.BRAND));
    }

    public static boolean isMiui() {
        // Because || short-circuits, the name property is read only when the code property is
        // absent.
        return hasProperty("ro.miui.ui.version.code")
                || hasProperty("ro.miui.ui.version.name");
    }

    private static String readSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            // Only the first line of output is kept; if exec or reading fails, null is returned.
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (Exception ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    public static String getDeviceModel() {
        String model = android.os.Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            model = android.os.Build.MANUFACTURER;
        }
        if (TextUtils.isEmpty(model)) {
            model = "Unknown";
        }
        return model;
    }

}
