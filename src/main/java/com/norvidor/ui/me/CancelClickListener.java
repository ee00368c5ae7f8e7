/*
 * Dialog button handler that dismisses the dialog and does nothing else.
 */
package com.norvidor.ui.me;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener{

    final FragmentMe fragment;

    CancelClickListener(FragmentMe fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
