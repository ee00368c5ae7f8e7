// Stand-in for the Getui push SDK (com.igexin.sdk.PushManager), which the registry does not serve.
// initialize() gives this install a client id (kept in preferences) and hands it to the app's
// GTIntentService (declared in the manifest with the action below), as the SDK does once it
// has registered.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.UUID;

public class PushManager {
    public static final String ACTION_MESSAGE = "com.igexin.sdk.action.service.message";
    static final String EXTRA_CLIENT_ID = "clientid";

    private static final PushManager INSTANCE = new PushManager();
    private IUserLoggerInterface logger;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Context app = context.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences("getui_standin", Context.MODE_PRIVATE);
        String cid = prefs.getString("cid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", cid).apply();
        }
        log("initialize, cid=" + cid);
        Intent intent = new Intent(ACTION_MESSAGE).setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            log("no GTIntentService declared");
            return;
        }
        intent.setClassName(app.getPackageName(), services.get(0).serviceInfo.name);
        intent.putExtra(EXTRA_CLIENT_ID, cid);
        app.startService(intent);
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    private void log(String s) {
        if (logger != null) {
            logger.log(s);
        }
    }
}
