package app.core.common.context;

import android.app.Application;
import android.content.Context;

/**
 * The application, kept as soon as it is created so that code without a context of its own can
 * reach it. AppController extends it.
 */
public class AppContext extends Application {

    private static AppContext instance;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static AppContext get() {
        return instance;
    }

    public static Application getApplication() {
        return instance;
    }
}
