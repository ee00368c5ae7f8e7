/*
 * Confirm button of the logout dialog. It dismisses the dialog first, then asks AccountManager to
 * log out with a toast, passing a new LogoutResultCallback for the outcome.
 */
package com.norvidor.ui.me;

import android.content.DialogInterface;

import app.account.manager.AccountManager;

class LogoutConfirmListener implements DialogInterface.OnClickListener{

    final FragmentMe fragment;

    LogoutConfirmListener(FragmentMe fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        AccountManager.getInstance().logoutWithToast(true, new LogoutResultCallback(this));
    }
}
