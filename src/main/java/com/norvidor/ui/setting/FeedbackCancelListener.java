/*
 * Handles the progress dialog's single button. It closes the dialog and finishes FeedbackActivity
 * without waiting for the compression or the request to end.
 */
package com.norvidor.ui.setting;

import android.content.DialogInterface;

class FeedbackCancelListener implements DialogInterface.OnClickListener {
    final FeedbackActivity activity;

    FeedbackCancelListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.dismissProgress();
        activity.finish();
    }
}
