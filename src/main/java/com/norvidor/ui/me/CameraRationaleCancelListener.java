/*
 * Negative button of the camera rationale dialog; it calls cancel() on the
 * CameraPermissionCallback from showCameraRationale, which shows the camera-denied toast instead
 * of asking.
 */
package com.norvidor.ui.me;

import permissions.dispatcher.PermissionRequest;
import android.content.DialogInterface;

class CameraRationaleCancelListener implements android.content.DialogInterface.OnClickListener {

	final PersonalEditActivity activity;
	final PermissionRequest callback;

	CameraRationaleCancelListener(PersonalEditActivity activity, PermissionRequest callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		callback.cancel();
	}

}
