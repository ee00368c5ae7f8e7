/*
 * Negative button of the storage rationale dialog. It calls cancel on the pending request;
 * PermissionHelper's callback then reports the denial to FeedbackActivity if the activity still
 * exists.
 */
package com.norvidor.ui.setting;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

class PermissionCancelListener implements DialogInterface.OnClickListener {
    final FeedbackActivity activity;
    final PermissionRequest callback;

    PermissionCancelListener(FeedbackActivity activity, PermissionRequest callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.cancel();
    }
}
