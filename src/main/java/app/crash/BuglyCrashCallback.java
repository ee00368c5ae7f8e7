package app.crash;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds the crash type and thread to each Bugly report as user data.
 */
class BuglyCrashCallback extends CrashReport.CrashHandleCallback {

    final BuglyCrashInitializer initializer;

    BuglyCrashCallback(BuglyCrashInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("crash_type", String.valueOf(crashType));
        map.put("thread", Thread.currentThread().getName());
        return map;
    }
}
