/*
 * Handles a denied storage request: if the library reports the storage group as always denied, it
 * shows a dialog offering to open the app settings or cancel.
 */
package app.permission;

import android.content.Context;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

final class StorageDeniedAction implements Action<List<String>> {
    final Context context;
    final PermissionCallback callback;

    StorageDeniedAction(Context context, PermissionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAction(List<String> permissions) {
        if (AndPermission.hasAlwaysDeniedPermission(context, com.yanzhenjie.permission.runtime.Permission.Group.STORAGE)) {
            new android.app.AlertDialog.Builder(context)
                    .setMessage("开启存储权限后可以拥有更好的体验哦~")
                    .setPositiveButton("去授权", new StorageSettingsListener(this))
                    .setNegativeButton("取消", new StorageCancelListener(this))
                    .show();
        }

        // onFailure is reported right away, independent of the dialog and of any later change in
        // settings.
        if (callback != null) {
            callback.onFailure();
        }
    }
}
