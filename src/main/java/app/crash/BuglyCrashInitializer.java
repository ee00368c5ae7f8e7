/*
 * Sets up Bugly crash reporting from a params map. Channel, device id and version name go into a
 * user strategy that turns on ANR and native crash monitoring and Bugly log upload. isDebug picks
 * the app id and debug flag passed to Bugly.init.
 */
package app.crash;

import android.content.Context;

import app.init.ProcessChecker;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;

public class BuglyCrashInitializer implements CrashInitializer {

    @Override
    public void init(Context context, boolean isDebug, HashMap<String, String> params) {
        String channel = params.get("channel");
        String did = params.get("did");
        String version = params.get("version_name");
        // Development-device mode depends only on the channel being "debug", ignoring case, and
        // not on isDebug.
        final boolean isDebugChannel = "debug".equalsIgnoreCase(channel);
        CrashReport.setIsDevelopmentDevice(context, isDebugChannel);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Reports are uploaded only from the main process.
        strategy.setUploadProcess(ProcessChecker.getInstance().isMainProcess());
        strategy.setAppChannel(channel);
        strategy.setEnableANRCrashMonitor(true);
        strategy.setEnableNativeCrashMonitor(true);
        strategy.setBuglyLogUpload(true);
        strategy.setDeviceID(did);
        strategy.setAppVersion(version);
        strategy.setCrashHandleCallback(new BuglyCrashCallback(this));
        if (!isDebug) {
            //release
            Bugly.init(context, "BUGLY_RELEASE_APP_ID", false, strategy);

        } else {
            //debug
            Bugly.init(context, "BUGLY_DEBUG_APP_ID", true, strategy);
        }
    }
}
