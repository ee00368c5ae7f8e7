/*
 * Clears a static first-launch flag on the first reported activity change; the flag stays false
 * afterwards.
 */
package app.activity;

import android.app.Activity;

import app.lifecycle.ActivityTracker;

public class FirstActivityGate implements ActivityTracker.ActivityListener {

    private static boolean isFirstLaunch = true;

    @Override
    public void onActivityChanged(Activity activity) {
        if (isFirstLaunch) {
            isFirstLaunch = false;
        }
    }

}
