/*
 * Routes a request for storage read and write permission for PublishActivity to one of three
 * outcomes, and maps the system's answer back onto the activity. requestStoragePermission opens
 * the image picker at once when both permissions are held, shows the activity's rationale dialog
 * when the platform wants one, and otherwise asks the system directly. handlePermissionResult
 * later receives the answer. The direct request and the rationale callback both use request code
 * 3, which the result handler checks, so these values must stay equal.
 */
package com.norvidor.ui.publish;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PermissionHelper {

  private static final String[] STORAGE_PERMISSIONS = new String[] {
      Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  static void requestStoragePermission(PublishActivity activity) {
    if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
      activity.openImagePicker();
      return;
    }

    if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
      activity.showPermissionRationale(new PermissionRequestCallback(activity));
      return;
    }

    ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 3);
  }

  static void handlePermissionResult(PublishActivity activity, int requestCode, int[] grantResults) {
    if (requestCode != 3) {
      return;
    }
    if (PermissionUtils.verifyPermissions(grantResults)) {
      activity.openImagePicker();
      return;
    }

    // Reached only when some permission was refused; if the platform no longer wants a rationale
    // shown, this is treated as the never-ask case rather than a plain denial.
    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
      activity.onStoragePermissionNeverAsk();
      return;
    }

    activity.onStoragePermissionDenied();
  }

  private static final class PermissionRequestCallback implements PermissionRequest {

    /**
     * Held weakly, so a dialog choice made after the activity has been collected does nothing.
     */
    private final WeakReference<PublishActivity> activityRef;

    private PermissionRequestCallback(PublishActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override public void proceed() {
      PublishActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 3);
    }

    @Override public void cancel() {
      PublishActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      activity.onStoragePermissionDenied();
    }
  }
}
