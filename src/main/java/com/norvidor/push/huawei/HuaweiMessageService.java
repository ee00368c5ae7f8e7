/*
 * Receives refreshed HMS push tokens and passes non-empty ones to sendTokenToServer, which only
 * writes a log line.
 */
package com.norvidor.push.huawei;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;

public class HuaweiMessageService extends HmsMessageService {
    private void sendTokenToServer(String content) {
        Log.i("HuaweiPushManager", "sending token to server.");
    }

    @Override
    public void onNewToken(String token) {
        Log.i("HuaweiPushManager", "received refresh token");
        if (!TextUtils.isEmpty(token)) {
            sendTokenToServer(token);
        }
    }
}
