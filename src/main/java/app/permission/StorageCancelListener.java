/*
 * Cancel button of the storage denial dialog; clicking does nothing beyond the dialog's own
 * dismissal.
 */
package app.permission;

import android.content.DialogInterface;

class StorageCancelListener implements DialogInterface.OnClickListener {
    final StorageDeniedAction owner;

    StorageCancelListener(StorageDeniedAction owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
