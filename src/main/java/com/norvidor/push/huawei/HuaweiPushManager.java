/*
 * Fetches the HMS push token on a background HuaweiTokenTask thread, which calls back reportToken.
 * Non-empty tokens go to PushHelper.dispatchLog tagged "huawei".
 */
package com.norvidor.push.huawei;

import android.content.Context;
import android.text.TextUtils;

import app.push.PushHelper;

public class HuaweiPushManager {

    public void fetchToken(final Context context, final boolean debug) {
        HuaweiTokenTask huaweiTokenTask = new HuaweiTokenTask(this, context, debug);
        huaweiTokenTask.start();
    }

    final void reportToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        PushHelper.dispatchLog("huawei", token);
    }
}
