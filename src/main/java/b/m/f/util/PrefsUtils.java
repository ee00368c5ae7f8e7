/*
 * Wraps one private SharedPreferences file named "common", opened lazily and then reused by every
 * static helper. Writes use apply, so they return before the data reaches disk.
 */
package b.m.f.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.common.context.AppContext;

public class PrefsUtils {
    private static SharedPreferences prefs;

    public static SharedPreferences getPrefs(){
        if (prefs == null){
            prefs = AppContext.getContext().getSharedPreferences("common", Context.MODE_PRIVATE);
        }
        return prefs;
    }


    public static void putInt(String key, int value){
        android.content.SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Returns null rather than an empty string for an absent key, so callers can tell missing from
     * empty.
     */
    public static String getString2(String key){
        return getPrefs().getString(key, null);
    }

    public static void putString(String key, String value){
        android.content.SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Boxes the primitive result, so the Integer is never null; an absent key yields the supplied
     * default.
     */
    public static Integer getInt2(String key, int defalue){
        return getPrefs().getInt(key, defalue);
    }

}
