package app.intro;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brarolix.dialog.bean.IntroDialogBean;
import com.norvidor.R;

import app.lifecycle.ActivityTracker;
import app.router.Router;

/**
 * Shows an IntroDialogBean over the current activity: title, text and a button that opens the
 * bean's clickUri through the router.
 */
public class IntroDialog {

    private final IntroDialogBean bean;
    private AlertDialog dialog;

    IntroDialog(IntroDialogBean bean) {
        this.bean = bean;
    }

    /**
     * Does nothing when there is no resumed activity to show it over.
     */
    public void show() {
        final Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (bean == null || activity == null || activity.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_intro_dialog, null);
        ((TextView) view.findViewById(R.id.intro_title)).setText(bean.title);
        ((TextView) view.findViewById(R.id.intro_content)).setText(bean.content);
        TextView confirm = view.findViewById(R.id.intro_confirm);
        if (!TextUtils.isEmpty(bean.buttonText)) {
            confirm.setText(bean.buttonText);
        }
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (!TextUtils.isEmpty(bean.clickUri)) {
                Router.create(bean.clickUri).navigate(activity, null);
            }
        });
        view.findViewById(R.id.intro_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static class IntroDialogBuilder {
        private final IntroDialogBean bean;

        public IntroDialogBuilder(IntroDialogBean bean) {
            this.bean = bean;
        }

        public IntroDialog build() {
            return new IntroDialog(bean);
        }
    }
}
