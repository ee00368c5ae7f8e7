/*
 * Forwards a granted storage request to the callback's success method, skipping the call when no
 * callback was given.
 */
package app.permission;

import com.yanzhenjie.permission.Action;

import java.util.List;

final class StorageGrantedAction implements Action<List<String>> {
    final PermissionCallback callback;

    StorageGrantedAction(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAction(List<String> permissions) {
        if (callback != null) {
            callback.success();
        }
    }
}
