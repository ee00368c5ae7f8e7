// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper).
// A plain sign-in service: the carrier gateway is replaced by the device's own number (a device
// that reports none, e.g. no SIM, has no environment), and the token handed back is "numauth:<phone>".
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private TokenResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context);
        }
        instance.listener = listener;
        return instance;
    }

    /**
     * The stand-in shows no auth page, so the page settings are not kept.
     */
    public void setAuthUIConfig(AuthUIConfig config) {
    }

    /**
     * Available when a number for this device is known.
     */
    public boolean checkEnvAvailable() {
        return !TextUtils.isEmpty(currentNumber());
    }

    public void getLoginToken(Context context, int timeout) {
        String phone = currentNumber();
        final String ret;
        if (TextUtils.isEmpty(phone)) {
            ret = result(ResultCode.CODE_GET_TOKEN_FAIL, "no number for this device", "");
        } else {
            ret = result(ResultCode.CODE_SUCCESS, "success", "numauth:" + phone);
        }
        final boolean ok = !TextUtils.isEmpty(phone);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ok) {
                    listener.onTokenSuccess(ret);
                } else {
                    listener.onTokenFailed(ret);
                }
            }
        });
    }

    public void quitLoginPage() {
    }

    String currentNumber() {
        String number = null;
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                number = manager.getLine1Number();
            }
        } catch (SecurityException e) {
            number = null;
        }
        if (!TextUtils.isEmpty(number)) {
            // "+8613800138000" and "13800138000" name the same line.
            number = number.replaceAll("[^0-9]", "");
            if (number.length() > 11 && number.startsWith("86")) {
                number = number.substring(2);
            }
        }
        return number;
    }

    private static String result(String code, String msg, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("msg", msg);
            object.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
