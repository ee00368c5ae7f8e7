/*
 * Positive button of the storage rationale dialog. It calls proceed on the pending request;
 * PermissionHelper's callback then asks the system for both storage permissions again.
 */
package com.norvidor.ui.setting;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

class PermissionConfirmListener implements DialogInterface.OnClickListener {
    final FeedbackActivity activity;
    final PermissionRequest callback;

    PermissionConfirmListener(FeedbackActivity activity, PermissionRequest callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.proceed();
    }
}
