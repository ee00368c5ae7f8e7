package app.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.sysinfo.DeviceInfo;

import com.igexin.sdk.PushManager;

import com.norvidor.push.huawei.HuaweiPushManager;

public class PushHelper {

    public interface Logger {
        void log(String level, String log);
    }

    private static Logger logger;

    /**
     * Devices that DeviceInfo reports as Huawei fetch a token through HuaweiPushManager. All
     * others initialize PushManager, which gets a debug logger only when debug is set.
     */
    public static void init(Context context, boolean debug) {
        if (DeviceInfo.isHuawei()) {
            new HuaweiPushManager().fetchToken(context, debug);
        } else {
            PushManager.getInstance().initialize(context);
            if (debug) {
                PushManager.getInstance().setDebugLogger(context, new PushLogger());
            }
        }
    }

    public static void setLogger(Logger logger) {
        PushHelper.logger = logger;
    }

    /**
     * Logs are dropped until a non-null logger has been set.
     */
    public static void dispatchLog(String level, String log) {
        if (logger != null) {
            logger.log(level, log);
        }
    }

    /**
     * A tap on a push notification opens main with the link as the intent's data; it is handed on
     * as the key_url_string extra that main routes by its router parameter.
     */
    public static void processIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null && "norvidor".equals(uri.getScheme()) && !intent.hasExtra("key_url_string")) {
            intent.putExtra("key_url_string", uri.toString());
        }
    }
}
