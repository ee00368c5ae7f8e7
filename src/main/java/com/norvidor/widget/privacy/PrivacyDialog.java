/*
 * Shows a one-time privacy notice dialog whose message links to the policy page, and reports when
 * it closes. showIfFirstTime checks and clears a preferences flag, builds the dialog through
 * Builder and shows it. The constructor builds the AlertDialog and fills its views. A dismiss
 * callback hands off to whichever listener show stored last.
 */
package com.norvidor.widget.privacy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import b.m.f.util.PrefsUtils;
import app.text.span.StyledText;

import com.norvidor.R;
import com.norvidor.widget.style.TextStyleSpan;

public class PrivacyDialog {

    private View contentView;
    private AlertDialog dialog;
    private DismissListener listener;

    @SuppressLint("InflateParams")
    private PrivacyDialog(Context context) {
        // Inflated without a parent because the AlertDialog takes the view through setView.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_pravacy, null);

        dialog = new AlertDialog.Builder(context).create();
        // Registered once here; it reads the listener field at dismiss time, so show can swap
        // listeners without registering again.
        dialog.setOnDismissListener(di -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
        // Cancelable, so the back key also closes the dialog, and the dismiss listener still runs.
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // The transparent window background lets only the inflated layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setView(contentView);

        // A failure while filling the views is ignored, and the dialog still shows with the views
        // as far as they were filled.
        try {
            setupViews();
        } catch (Exception e) {
        }
    }

    private void setupViews() {
        TextView titleView = contentView.findViewById(R.id.dialog_title);

        // Re-sets the title's existing text, wrapped in a TextStyleSpan built from its current
        // color and size.
        titleView.setText(
                new StyledText(titleView.getText(),
                        new TextStyleSpan(titleView.getCurrentTextColor(),
                                titleView.getTextSize(), true))
        );

        TextView msgView = contentView.findViewById(R.id.dialog_msg);


        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String s = "欢迎您使用“茶几空间”，我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，请仔细阅读茶几空间《隐私政策》的所有条款，如点击“同意并继续”，表示您已阅读完毕并同意以上协议的全部内容，即可开始使用我们的产品和服务。";
        stringBuilder.append(s);
        ClickableSpan spanLink = new PrivacyLinkSpan(this);
        // The link span covers exactly the bracketed policy title, which occurs once in the
        // message. So start is non-negative and end is start plus the title's 6 characters.
        int start = s.indexOf("《隐私政策》");
        String key = "《隐私政策》";
        int end = start + key.length();
        stringBuilder.setSpan(spanLink, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgView.setText(stringBuilder);
        // Without LinkMovementMethod, taps on the span would not reach its onClick.
        msgView.setMovementMethod(LinkMovementMethod.getInstance());

        TextView confirmView = contentView.findViewById(R.id.dialog_confirm);
        TextView cancelView = contentView.findViewById(R.id.dialog_cancel);

        // Both buttons only dismiss, so the listener cannot tell agree from cancel.
        confirmView.setOnClickListener(v -> {
            dialog.dismiss();
        });
        cancelView.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    public void show(DismissListener listener) {
        // A dialog that is already showing is closed first, and the new listener then replaces any
        // earlier one.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        this.listener = listener;
        dialog.show();
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * The flag is cleared before the dialog is built, so a failure to build or show still counts
     * as shown and this method will not offer the dialog again. Returns true only when show
     * completed. apply writes the flag asynchronously.
     */
    public static boolean showIfFirstTime(Context context, DismissListener listener) {
        SharedPreferences preferences = PrefsUtils.getPrefs();
        String key = "key_first_privacy_guide";
        boolean isFirst = preferences.getBoolean(key, true);
        if (isFirst) {
            preferences.edit().putBoolean(key, false).apply();
            try {
                Builder builder = new Builder(context);
                builder.build().show(listener);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    public static class Builder{

        private PrivacyDialog dialog;

        /**
         * The dialog is built here in the constructor, and build returns that same instance every
         * time.
         */
        public Builder(Context context) {
            dialog = new PrivacyDialog(context);
        }

        public PrivacyDialog build() {
            return dialog;
        }
    }
}
