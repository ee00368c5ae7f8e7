/*
 * Lazily opens the private "account" SharedPreferences from the application context and caches it,
 * so callers after the first get the same instance.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.common.context.AppContext;

public class AccountPrefs {

    private static SharedPreferences preferences;

    public static SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = AppContext.getContext().getSharedPreferences("account", Context.MODE_PRIVATE);
        }
        return preferences;
    }

}
