package app.init;

import android.app.Application;
import android.content.pm.PackageManager;

import app.crash.BuglyCrashInitializer;
import b.m.f.util.DeviceIds;

import com.norvidor.R;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;

/**
 * Crash and log reports through Bugly, from the main process.
 */
public class LogInitializer {

    static final String CHANNEL = "official";

    public static void init(Application application, boolean mainProcess) {
        if (!mainProcess) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("channel", CHANNEL);
        params.put("did", DeviceIds.getAndroidId());
        params.put("version_name", versionName(application));
        // reports go to the crash server of the settings
        CrashReport.setServerUrl(application.getString(R.string.crash_report_url));
        new BuglyCrashInitializer().init(application, DebugInitializer.isDebuggable(application), params);
    }

    static String versionName(Application application) {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
