/*
 * Handles a denied location request: when the library reports the fine and coarse location
 * permissions as always denied, it shows a dialog whose confirm button opens the app settings and
 * whose cancel button does nothing.
 */
package app.permission;

import android.Manifest;
import android.content.Context;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

final class LocationDeniedAction implements Action<List<String>> {
    final PermissionCallback callback;
    final Context context;

    LocationDeniedAction(Context context, PermissionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAction(List<String> permissions) {
        if (AndPermission.hasAlwaysDeniedPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {

            new android.app.AlertDialog.Builder(context)
                    .setMessage("开启定位权限后我们会提供更好的服务哦~")
                    .setPositiveButton("去授权", new RationaleSettingsListener(this))
                    .setNegativeButton("取消", new RationaleCancelListener(this))
                    .show();
        }

        // The failure callback fires at once, whether or not the dialog is shown and before the
        // user picks a button.
        if (callback != null) {
            callback.onFailure();
        }
    }
}
