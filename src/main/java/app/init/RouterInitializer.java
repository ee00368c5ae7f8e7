package app.init;

import android.app.Application;

import app.router.Router;
import b.m.appconfig.VersionUpdatePretreatment;

/**
 * Starts the router (in the main process; Router checks) and hands version update links
 * (/router/versionupdate) to the update download.
 */
public class RouterInitializer {

    public static void init(Application application, boolean mainProcess) {
        Router.init(DebugInitializer.isDebuggable(application));
        Router.registerPretreatment(new VersionUpdatePretreatment());
    }
}
