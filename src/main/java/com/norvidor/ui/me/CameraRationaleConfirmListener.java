package com.norvidor.ui.me;

import permissions.dispatcher.PermissionRequest;
import android.content.DialogInterface;

/**
 * Positive button of the camera rationale dialog. With CameraPermissionCallback, proceed() requests
 * the camera permission with code 1.
 */
class CameraRationaleConfirmListener implements android.content.DialogInterface.OnClickListener {
	final PersonalEditActivity activity;
	final PermissionRequest callback;

	CameraRationaleConfirmListener(PersonalEditActivity activity, PermissionRequest callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		callback.proceed();
	}
}
