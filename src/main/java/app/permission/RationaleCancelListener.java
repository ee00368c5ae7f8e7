/*
 * Cancel button of the location denial dialog; clicking does nothing beyond the dialog's own
 * dismissal.
 */
package app.permission;

import android.content.DialogInterface;

class RationaleCancelListener implements DialogInterface.OnClickListener {
    final LocationDeniedAction owner;

    RationaleCancelListener(LocationDeniedAction owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
