/*
 * Confirm button of the storage denial dialog: opens this app's system settings page with the
 * denying action's context.
 */
package app.permission;

import android.content.DialogInterface;

class StorageSettingsListener implements DialogInterface.OnClickListener {
    final StorageDeniedAction owner;

    StorageSettingsListener(StorageDeniedAction owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionHelper.openAppSettings(owner.context);
    }
}
