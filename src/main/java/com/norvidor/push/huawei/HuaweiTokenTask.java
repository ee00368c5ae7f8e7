/*
 * Runs the HMS token lookup on its own thread. It reads the app ID from the AGConnect
 * configuration, requests a token for the HCM scope, and hands any non-empty result to
 * HuaweiPushManager.reportToken. Only ApiException is caught, and it is logged just in debug mode.
 */
package com.norvidor.push.huawei;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.agconnect.config.AGConnectServicesConfig;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

class HuaweiTokenTask extends Thread {
    final HuaweiPushManager listener;
    final boolean debug;
    final Context context;

    HuaweiTokenTask(HuaweiPushManager listener, Context context, boolean debug) {
        this.listener = listener;
        this.context = context;
        this.debug = debug;
    }

    @Override
    public void run() {
        try {
            String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");

            String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
            if (debug) {
                Log.i("HuaweiPushManager", "get token:" + token);
            }

            if (!TextUtils.isEmpty(token)) {
                this.listener.reportToken(token);
            }
        } catch (ApiException e) {
            // With debug off, a failed fetch leaves no log and reports no token.
            if (debug) {
                Log.e("HuaweiPushManager", "get token failed, " + e);
            }
        }
    }
}
