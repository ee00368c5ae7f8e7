/*
 * Keeps the latest Getui client ID in a shared static field and forwards it to
 * PushHelper.dispatchLog whenever it is set.
 */
package com.norvidor.push.getui;

import android.text.TextUtils;

import app.push.PushHelper;

public class GetuiTokenStore {
    public static String token = "";

    public static void setToken(String newToken) {
        token = newToken;
        reportToken();
    }

    public static void reportToken() {
        // Null or empty tokens are skipped.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        PushHelper.dispatchLog("getui", token);
    }
}
