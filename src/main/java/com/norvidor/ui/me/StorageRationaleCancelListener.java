/*
 * Negative button of the storage rationale dialog; it calls cancel() on the
 * StoragePermissionCallback from showStorageRationale, which shows the storage-denied toast.
 */
package com.norvidor.ui.me;

import permissions.dispatcher.PermissionRequest;
import android.content.DialogInterface;

class StorageRationaleCancelListener implements android.content.DialogInterface.OnClickListener {

	final PersonalEditActivity activity;
	final PermissionRequest callback;

	StorageRationaleCancelListener(PersonalEditActivity activity, PermissionRequest callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int i) {
		callback.cancel();
	}

}
