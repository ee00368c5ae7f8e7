/*
 * Entry point for runtime permission requests. requestStorage and requestLocation build an
 * AndPermission request and attach granted and denied actions that report to the caller's
 * callback; below Android 6.0 they report success straight away. openAppSettings is used by the
 * denial dialogs to send the user to system settings.
 */
package app.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.AndPermission;

import app.core.common.context.AppContext;

public class PermissionHelper {

    @SuppressLint({"WrongConstant"})
    public static void requestStorage(Context context, PermissionCallback callback) {
        // Before API 23 permissions are granted at install time, so there is nothing to ask and
        // success is reported directly.
        if (supportsRuntimePermission()) {
            com.yanzhenjie.permission.runtime.PermissionRequest request = AndPermission.with(context).runtime()
                    .permission(com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
            request.onGranted(new StorageGrantedAction(callback));
            request.onDenied(new StorageDeniedAction(context, callback));
            request.start();
        } else if (callback != null) {
            callback.success();
        }
    }

    public static boolean isLocationGranted() {
        // Both fine and coarse location must be granted; either one missing gives false.
        return ContextCompat.checkSelfPermission(AppContext.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(AppContext.getContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

    }

    @SuppressLint({"WrongConstant"})
    public static void requestLocation(Context context, PermissionCallback callback) {
        if (supportsRuntimePermission()) {
            com.yanzhenjie.permission.runtime.PermissionRequest request = AndPermission.with(context).runtime()
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            request.onGranted(new LocationGrantedAction(callback));
            request.onDenied(new LocationDeniedAction(context, callback));
            request.start();
        } else if (callback != null) {
            callback.success();
        }
    }

    static void openAppSettings(Context context) {
        try {
            // Opens this app's details page in system settings, built from the package name; if no
            // activity handles it, falls back to the list of all apps, and that second start is
            // not caught.
            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    .setData(Uri.parse("package:" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            context.startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
        }
    }

    public static boolean supportsRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
