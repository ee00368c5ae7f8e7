/*
 * Confirm button of the location denial dialog: opens this app's system settings page using the
 * denying action's context.
 */
package app.permission;

import android.content.DialogInterface;

class RationaleSettingsListener implements DialogInterface.OnClickListener {
    final LocationDeniedAction owner;

    RationaleSettingsListener(LocationDeniedAction owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionHelper.openAppSettings(owner.context);
    }
}
