/*
 * AppCompat base activity that hardens a few lifecycle and input paths. It records its own
 * destruction, drops certain touch-dispatch exceptions, limits moving the task to the back,
 * ignores back presses by default, and brings its task forward when relaunched with the
 * reorder-to-front flag.
 */
package com.norvidor.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.core.common.context.AppContext;

public abstract class BaseCompatActivity extends AppCompatActivity {

    /**
     * Set in onDestroy, which covers API levels below 17 where isDestroyed cannot be asked.
     */
    private boolean destroyed;

    public boolean isFinishedOrDestroyed() {
        if (isFinishing()) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
            return true;
        }
        return destroyed;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // A NullPointerException or IllegalStateException thrown during dispatch is dropped,
            // and the event is reported as not handled.
            return super.dispatchTouchEvent(ev);
        } catch (NullPointerException | IllegalStateException e) {
            return false;
        }
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // A non-root activity called with nonRoot false gets false back, and its task stays where
        // it is.
        if (nonRoot || isTaskRoot()) {
            return super.moveTaskToBack(nonRoot);
        } else {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag goes on the window before super.onCreate, on API 18+ only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy, so the flag already reads true during teardown.
        destroyed = true;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Requests a garbage collection after the platform's own low-memory handling.
        System.gc();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 非任务根时，将当前任务移到前台
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                (intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            // Reached only on API 19+ with FLAG_ACTIVITY_REORDER_TO_FRONT set; a null
            // ActivityManager skips the move.
            if (!isTaskRoot()) {
                ActivityManager am = (ActivityManager) AppContext.getContext()
                        .getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    am.moveTaskToFront(getTaskId(),
                            ActivityManager.MOVE_TASK_NO_USER_ACTION);
                }
            }
        }
    }
}
