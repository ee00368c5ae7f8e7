package app.init;

import app.core.common.context.AppContext;
import app.router.Router;

/**
 * Whether this process is the app's main process (push SDKs run processes of their own).
 */
public class ProcessChecker {

    private static final ProcessChecker INSTANCE = new ProcessChecker();

    public static ProcessChecker getInstance() {
        return INSTANCE;
    }

    public boolean isMainProcess() {
        return Router.isMainProcess(AppContext.getContext());
    }
}
