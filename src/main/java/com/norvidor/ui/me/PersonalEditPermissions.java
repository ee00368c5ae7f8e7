/*
 * Runs the runtime permission flow for the avatar editor. Each request acts at once when the
 * permissions are already held. Otherwise it shows a rationale dialog with a callback when the
 * system asks for one, or else asks the system with code 1 for the camera or 2 for storage.
 * onPermissionResult, fed by PersonalEditActivity.onRequestPermissionsResult, maps a grant to the
 * same action and a denial to one of two toasts.
 */
package com.norvidor.ui.me;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PersonalEditPermissions {

	private static final String[] CAMERA_PERMISSIONS = new String[]{
			Manifest.permission.CAMERA
	};

	/**
	 * Both storage permissions are requested together, and verifyPermissions needs every returned
	 * entry to be granted.
	 */
	private static final String[] STORAGE_PERMISSIONS = new String[]{
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};

	static void requestCameraPermission(PersonalEditActivity activity) {
		if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
			activity.openCamera();
		} else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
			activity.showCameraRationale(new CameraPermissionCallback(activity));
		} else {
			// Code 1 must match case 1 in onPermissionResult and the code in
			// CameraPermissionCallback.proceed.
			ActivityCompat.requestPermissions(activity,
					CAMERA_PERMISSIONS,
					1);
		}
	}

	static void requestStoragePermission(PersonalEditActivity activity) {
		if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
			activity.showAvatarSourceDialog();
		} else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
			activity.showStorageRationale(new StoragePermissionCallback(activity));
		} else {
			// Code 2 must match case 2 in onPermissionResult and the code in
			// StoragePermissionCallback.proceed.
			ActivityCompat.requestPermissions(activity,
					STORAGE_PERMISSIONS,
					2);
		}
	}

	/**
	 * For example, a camera denial that still allows a rationale shows showCameraDeniedToast,
	 * while a denial where the system no longer offers a rationale shows the "forever" variant.
	 */
	static void onPermissionResult(PersonalEditActivity activity, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case 1:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					activity.openCamera();
				} else {
					if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
						activity.showCameraDeniedForeverToast();
					} else {
						activity.showCameraDeniedToast();
					}
				}
				break;
			case 2:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					activity.showAvatarSourceDialog();
				} else {
					if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
						activity.showStorageDeniedForeverToast();
					} else {
						activity.showStorageDeniedToast();
					}
				}
			default:
				break;
		}
	}

	private static final class StoragePermissionCallback implements PermissionRequest {

		/**
		 * Held weakly; proceed and cancel return without effect once the activity has been
		 * collected.
		 */
		private final WeakReference<PersonalEditActivity> activityRef;

		private StoragePermissionCallback(PersonalEditActivity activity) {
			this.activityRef = new WeakReference<>(activity);
		}

		@Override
		public void proceed() {
			PersonalEditActivity activity = this.activityRef.get();
			if (activity == null) {
				return;
			}
			ActivityCompat.requestPermissions(activity,
					STORAGE_PERMISSIONS,
					2);
		}

		@Override
		public void cancel() {
			PersonalEditActivity activity = this.activityRef.get();
			if (activity == null) {
				return;
			}
			activity.showStorageDeniedToast();
		}
	}

	private static final class CameraPermissionCallback implements PermissionRequest {
		private final WeakReference<PersonalEditActivity> activityRef;

		private CameraPermissionCallback(PersonalEditActivity activity) {
			this.activityRef = new WeakReference<>(activity);
		}

		@Override
		public void proceed() {
			PersonalEditActivity activity = this.activityRef.get();
			if (activity == null) {
				return;
			}
			ActivityCompat.requestPermissions(activity,
					CAMERA_PERMISSIONS,
					1);
		}

		@Override
		public void cancel() {
			PersonalEditActivity activity = this.activityRef.get();
			if (activity == null) {
				return;
			}
			activity.showCameraDeniedToast();
		}
	}

}
