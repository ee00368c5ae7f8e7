/*
 * Feeds lifecycle events into an ActivityTracker: on resume it stores the activity, and on pause
 * it clears the stored reference. In both cases it notifies every listener in list order.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/* package-private */
class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    final ActivityTracker tracker;

    LifecycleCallbacks (ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated (Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted (Activity activity) {

    }

    @Override
    public void onActivityResumed (Activity activity) {
        if (this.tracker.currentActivity != null) {
            this.tracker.currentActivity.clear();
        }
        this.tracker.currentActivity = new WeakReference<>(activity);
        // Listeners receive the resumed activity. The size is read again on each pass, so a
        // listener added during dispatch is also called.
        for (int i = 0; i < this.tracker.listeners.size(); i++) {
            this.tracker.listeners.get(i).onActivityChanged(activity);
        }

    }

    @Override
    public void onActivityPaused (Activity activity) {
        // After a pause, getCurrentActivity returns null until the next resume while listeners get
        // the paused activity, so a listener can tell the two events apart by checking
        // getCurrentActivity.
        if (this.tracker.currentActivity != null) {
            this.tracker.currentActivity.clear();
        }

        for (int i = 0; i < this.tracker.listeners.size(); i++) {
            this.tracker.listeners.get(i).onActivityChanged(activity);
        }
    }

    @Override
    public void onActivityStopped (Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState (Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed (Activity activity) {

    }

}
