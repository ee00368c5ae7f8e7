/*
 * Outcome of a permission request: success when granted, onFailure when denied.
 */
package app.permission;

public interface PermissionCallback {
    void success();

    void onFailure();
}
