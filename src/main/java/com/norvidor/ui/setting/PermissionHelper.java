/*
 * Drives the storage permission flow for FeedbackActivity's image picker. requestStoragePermission
 * opens the picker at once if both permissions are held, shows the rationale dialog if the system
 * says to explain first, and asks directly otherwise. The system's answer comes back through the
 * activity to handlePermissionResult, which opens the picker or reports a denial. Request code 0
 * links the two.
 */
package com.norvidor.ui.setting;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class PermissionHelper {

    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    static void requestStoragePermission(FeedbackActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            target.pickImages();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
            target.showPermissionRationale(new PermissionCallback(target));
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, 0);
        }
    }

    static void handlePermissionResult(FeedbackActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.pickImages();
                } else {
                    // After a refusal, a rationale flag that is still true means the user can be
                    // asked again; false means the denial is treated as permanent.
                    if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                        target.onPermissionDenied();
                    } else {
                        target.onPermissionDeniedPermanently();
                    }
                }
                break;
        }
    }

    private static final class PermissionCallback implements PermissionRequest {
        /**
         * Held weakly so that an open dialog does not keep a finished activity alive; proceed and
         * cancel simply return once the activity is gone.
         */
        private final WeakReference<FeedbackActivity> activityRef;

        private PermissionCallback(FeedbackActivity FeedbackActivity) {
            this.activityRef = new WeakReference<>(FeedbackActivity);
        }

        @Override
        public void proceed() {
            FeedbackActivity activity = activityRef.get();
            if (null == activity) return;
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 0);
        }

        @Override
        public void cancel() {
            FeedbackActivity activity = activityRef.get();
            if (null == activity) return;
            activity.onPermissionDenied();
        }
    }
}
