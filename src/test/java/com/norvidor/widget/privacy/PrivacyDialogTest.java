/*
 * Runs PrivacyDialog inside a Robolectric activity and checks one first-start flow in order. The
 * first showIfFirstTime call must show a dialog whose message text has a clickable link, and
 * tapping that link must start WebViewActivity with the agreement URL. Pressing confirm must then
 * close the dialog and run the callback. A second call must return false and open no dialog.
 */
package com.norvidor.widget.privacy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvidor.R;
import com.norvidor.ui.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.core.common.context.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class PrivacyDialogTest {

    @Test
    public void showsOnFirstStartOnlyAndLinkOpensAgreement() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array lets the lambda record the callback, because a captured local must
        // be effectively final.
        final boolean[] dismissed = new boolean[1];

        assertTrue(PrivacyDialog.showIfFirstTime(activity, () -> dismissed[0] = true));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        TextView msg = dialog.findViewById(R.id.dialog_msg);
        Spanned text = (Spanned) msg.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(msg);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/useragreement", opened.getStringExtra("intent_key_url"));

        dialog.findViewById(R.id.dialog_confirm).performClick();
        // Runs any work posted to the main looper, so dismissal and the callback have happened
        // before the checks below.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(dismissed[0]);

        assertFalse(PrivacyDialog.showIfFirstTime(activity, () -> { }));
        // The latest dialog is still the first one, which shows the second call created none.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
