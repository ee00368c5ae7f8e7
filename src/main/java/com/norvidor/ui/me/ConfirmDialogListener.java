package com.norvidor.ui.me;

import permissions.dispatcher.PermissionRequest;
import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {

    final PersonalEditActivity activity;
    final PermissionRequest callback;

    ConfirmDialogListener(PersonalEditActivity activity, PermissionRequest callback){
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * The button index i is not checked, so any button wired to this listener runs callback.proceed().
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        callback.proceed();
    }
}
