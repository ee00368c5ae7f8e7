package com.norvidor.ui.me;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {

    final PersonalEditActivity activity;
    final g.a.a_2 callback;

    ConfirmDialogListener(PersonalEditActivity activity, g.a.a_2 callback){
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * The button index i is not checked, so any button wired to this listener runs callback.a().
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        callback.a();
    }
}
