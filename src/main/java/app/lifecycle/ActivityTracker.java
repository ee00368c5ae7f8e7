/*
 * Keeps a weak reference to the currently resumed activity and a list of listeners that are told
 * when it changes. register installs one LifecycleCallbacks on the application. Those callbacks
 * write currentActivity and walk listeners directly, which is why both fields are package-visible.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityTracker {

    private ActivityTracker () {
    }

    private static ActivityTracker instance;

    public static ActivityTracker getInstance () {
        synchronized (ActivityTracker.class) {
            if (instance == null) {
                synchronized (ActivityTracker.class) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    public interface ActivityListener {
        public void onActivityChanged (Activity activity);
    }

    /**
     * Weak, so tracking an activity does not keep it from being collected; it stays null until the
     * first resume.
     */
    WeakReference<Activity> currentActivity = null;

    List<ActivityListener> listeners = new ArrayList<ActivityListener>();

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = null;

    public Activity getCurrentActivity () {
        if (currentActivity == null) {
            return null;
        }
        return currentActivity.get();
    }

    public ActivityTracker register (Application application) {
        if (application == null) {
            throw new RuntimeException("appliction is not null");
        }
        // Later calls return early, so only the first registered application gets callbacks.
        if (lifecycleCallbacks != null) {
            return this;
        }
        lifecycleCallbacks = new LifecycleCallbacks(this);
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        return this;
    }

    public void addListener (ActivityListener listener) {
        listeners.add(listener);
    }

}
