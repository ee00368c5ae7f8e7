/*
 * Wraps one AlertDialog so that a view supplied by the caller fills the whole screen over a
 * transparent background and is laid out under the status bar. Callers go through Builder: its
 * constructor creates the dialog, and show(view) checks that the view's Activity is still alive,
 * shows the same dialog again and then sizes and flags its window. dismiss and
 * setOnDismissListener pass through to that same instance.
 */
package app.color;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.norvidor.R;

public class FullScreenDialog {

    private AlertDialog dialog;
    private boolean animated;
    private boolean cancelOnTouchOutside;

    private boolean immersiveStatus;     // 为 true 时清除不可聚焦标记，允许弹出输入法

    private FullScreenDialog(Context context) {
        dialog = new AlertDialog.Builder(context, R.style.FullScreenDialog).create();
        this.cancelOnTouchOutside = false;
        this.animated = true;
        // With the window background cleared to transparent, only the content view paints, not the
        // theme's dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void showView(View view, boolean cancelOnTouchOutside) {
        // Showing needs a live Activity: a context that is not an Activity, or one that is
        // finishing, makes the call a silent no-op.
        if (view.getContext() == null || !(view.getContext() instanceof Activity) || ((Activity) view.getContext()).isFinishing()) {
            return;
        }

        // Activity.isDestroyed exists only from API 17, so older devices rely on the isFinishing
        // check above.
        if (Build.VERSION.SDK_INT >= 17) {
            if (((Activity) view.getContext()).isDestroyed()) {
                return;
            }
        }

        // The same AlertDialog is reused, so a second show first dismisses the visible one, which
        // also fires any dismiss listener already set.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();

        // Set after show(), so the caller's view replaces the layout AlertDialog installs when
        // shown, and the window size and gravity below apply to the shown window.
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (immersiveStatus) {                                              // 允许窗口获取焦点与输入法
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.TOP);
        applyImmersiveFlags(window);

        if (animated) {
            window.setWindowAnimations(R.style.dialog_anim);
        }
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    private void applyImmersiveFlags(Window window) {                               //视图沉浸式实现
        try {
            if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = window.getDecorView();    // 获取最外层的 DecorView
                //  布局稳定、内容延伸到状态栏下方
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } catch (Exception e) {
        }
    }

    private void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    private void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (dialog != null)
            dialog.setOnDismissListener(onDismissListener);
    }

    public static class Builder {

        private FullScreenDialog dialog;

        public Builder(Context context) {
            dialog = new FullScreenDialog(context);
        }

        public void show(View view) {
            dialog.showView(view, false);
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            dialog.setOnDismissListener(dismissListener);
            return this;
        }

        public void dismiss() {
            dialog.dismiss();
        }

    }


}
