/*
 * Provides the app's static entry points to ARouter: creating route requests, injecting fields and
 * registering pretreatment hooks. Each path that needs ARouter calls ensureInit first, so init
 * does not have to run before create or inject; init only adds the log and debug switches. The
 * initialized flag is the only state these methods share.
 */
package app.router;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.brarolix.router.service.RouterPretreatmentService;

import java.util.List;

import app.core.common.context.AppContext;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Static facade that initializes ARouter at most once, and only in the main process.
 */
public class Router {

    private static boolean initialized = false;

    public static RouteRequest create(String target) {
        ensureInit();
        return new RouteRequest(target);
    }

    /**
     * Logging and debug are switched on before ensureInit, so they precede ARouter.init.
     */
    public static void init(boolean debugable) {
        if (debugable) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ensureInit();
    }

    /**
     * The flag is set before ARouter.init so a nested call cannot start a second init. If init or
     * the process check throws, the flag is reset so a later call tries again.
     */
    private static void ensureInit() {
        try {
            Application context = AppContext.getApplication();
            if (!initialized && isMainProcess(context)) {
                initialized = true;
                ARouter.init(context);
            }
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
    }

    /**
     * The main process is the one whose name equals the package name, so the current pid must
     * appear in the running list under that name. A null Context or ActivityManager counts as not
     * main.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> result = activityManager.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : result) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public static void inject(Object target) {
        if (target == null)
            return;
        ensureInit();
        try {
            ARouter.getInstance().inject(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void registerPretreatment(RouterPretreatmentService.Pretreatment pretreatment) {
        RouterPretreatmentService.register(pretreatment);
    }

}
