/*
 * Base page activity that sets up the window and status bar before the page is created, optionally
 * enables swipe-back through SwipeBackHelper, and keeps each instance registered with the default
 * EventBus for its lifetime. Subclasses steer this through three overridable flags. The empty
 * emptyEvent subscriber gives the class a Subscribe method, which EventBus requires of every
 * object it registers.
 */
package com.norvidor.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.albedor.base.BasePageActivity;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.jude.swipbackhelper.SwipeBackPage;
import com.jude.swipbackhelper.Utils;

import com.norvidor.event.EmptyEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends BasePageActivity {

    /**
     * Adds the stable and fullscreen layout flags to those already set, so content can lay out
     * under the system bars. Runs on API 21+ only.
     */
    private void applyImmersive(Window window) {
        try {
            if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = window.getDecorView();
                int flags = decorView.getSystemUiVisibility();
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(flags);
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }

    public final boolean shouldApplyTransparentStatusBar() {
        return isTransparentStatusEnabled() && Build.VERSION.SDK_INT >= 21;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isStatusBarManaged()) {
            if (isImmersiveEnabled())
                applyImmersive(getWindow());
            if (Build.VERSION.SDK_INT >= 23) {
                LightStatusBar.set(getWindow(), true);
            }
        }
        // Below API 16, hardware acceleration is turned off for this window.
        if (Build.VERSION.SDK_INT < 16)
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        super.onCreate(savedInstanceState);

        // Runs only when a subclass opts in and on API 21+. The SwipeBackHelper call in onDestroy uses the
        // same condition.
        if (shouldApplyTransparentStatusBar()) {
            boolean isDarkMode = Utils.isDarkMode(this);
            SwipeBackHelper.onCreate(this);

            SwipeBackPage bar = SwipeBackHelper.getCurrentPage(this);
            // Swipe gestures use a sensitivity of 0.95 and an edge percent of 1.0, as
            // SwipeBackHelper defines those values.
            bar.setSwipeSensitivity(0.95f);
            bar.setSwipeEdgePercent(1.0f);
            bar.setSwipeBackEnable(true);

            // Swipe-relate is turned off in dark mode.
            bar.setSwipeRelateEnable(!isDarkMode);
        }

        // 注册EventBus
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shouldApplyTransparentStatusBar())
            SwipeBackHelper.onDestroy(this);
        // Guarded so that unregister is called only when registration actually happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isTransparentStatusEnabled())
            SwipeBackHelper.onPostCreate(this);
    }

    /**
     * Defaults: the status bar is managed, immersive layout is on, and transparent status with
     * swipe-back is off. Subclasses override these.
     */
    protected boolean isStatusBarManaged() {
        return true;
    }

    protected boolean isTransparentStatusEnabled() {
        return false;
    }

    protected boolean isImmersiveEnabled() {
        return true;
    }

    /**
     * 事件处理方法（线程为`ThreadMode.POSTING`）
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void emptyEvent(EmptyEvent event) {
    }
}
