/*
 * Checks for a newer build of this app and drives the update. checkUpdate sends the package and
 * version from setPackageInfo to ConfigRepository, and UpdateCheckCallback picks the first
 * matching description via isNeedUpdate. handleUpdateResult then shows a toast or an IntroDialog.
 * downloadApk asks for storage permission, PermissionCallbackImpl downloads the file and
 * DownloadCallback calls installApk. setPackageInfo must run before checking, because isNeedUpdate
 * compares against static fields that start empty.
 */
package b.m.appconfig;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.util.counter.ItemCounter;
import app.config.remote.ConfigRepository;
import app.core.common.context.AppContext;
import app.lifecycle.ActivityTracker;
import b.m.f.util.PrefsUtils;
import b.m.f.util.ToastUtils;
import app.permission.PermissionHelper;
import app.router.RouterUris;
import app.intro.IntroDialog;

import com.norvidor.config.bean.VersionUpdateDescription;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionUpdater {
    private static VersionUpdater instance;
    /**
     * Static, so every caller sees the values from the latest setPackageInfo call.
     */
    private static String packageName = "";
    private static String versionName = "";

    private VersionUpdater() {
    }

    /**
     * Returns 1 only when newVersion is numerically greater part by part, otherwise 0; equal,
     * older and unparsable versions all give 0. Example: "1.2.3" against "1.10" matches 1=1, then
     * 2<10 returns 1. "1.2.3" against "1.2" returns 0 at the third part.
     */
    private int compareVersion(String currentVersion, String newVersion) {
        String[] arr1 = currentVersion.split("\\.");
        String[] arr2 = newVersion.split("\\.");
        // A part that is not an integer, such as "2-beta", throws NumberFormatException, and the
        // catch below turns it into 0, meaning no update.
        try {
            for (int i = 0; i < Math.max(arr1.length, arr2.length); i++) {
                if (i >= arr1.length) {
                    // A missing part counts as 0, so "1.2" and "1.2.0" are the same version.
                    if (Integer.valueOf(arr2[i]) > 0) {
                        return 1;
                    }
                } else {
                    int a = Integer.valueOf(arr1[i]);
                    if (i >= arr2.length) {
                        // All shared parts were equal and the current version has more parts, so
                        // it counts as not older.
                        return 0;
                    } else {
                        int b = Integer.valueOf(arr2[i]);
                        if (a < b) {
                            return 1;
                        } else if (a > b) {
                            return 0;
                        }
                    }
                }
            }
            return 0;
        } catch (Exception e) {
        }
        return 0;
    }

    final boolean isNeedUpdate(String pkgname, String newVerName) {
        // Both must hold: the description is for this package and its version is strictly newer.
        if (packageName.equals(pkgname) && compareVersion(versionName, newVerName) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Synchronized on the class so concurrent first calls share one instance.
     */
    public static synchronized VersionUpdater getInstance() {
        if (instance == null) {
            instance = new VersionUpdater();
        }
        return instance;
    }

    /**
     * Stores the version of the dialog last handled under "update_version_name_dialog", or an
     * empty string when des is null.
     */
    private void saveDialogVersion(VersionUpdateDescription des) {
        PrefsUtils.putString("update_version_name_dialog", des != null ? des.versionName : "");
    }

    public void setPackageInfo(String packageName, String versionName) {
        VersionUpdater.packageName = packageName;
        VersionUpdater.versionName = versionName;
    }

    /**
     * Puts the download url in the query parameter "vesionupdate" of the router path;
     * UpdateCheckCallback uses this for descriptions without a click target.
     */
    Uri buildRouterUri(String url) {
        return RouterUris.buildRouterUri("/router/versionupdate").buildUpon()
                .appendQueryParameter("vesionupdate", url)
                .build();
    }

    /**
     * checkAll is passed through to handleUpdateResult. true keeps the check silent when nothing
     * is found and lets ItemCounter.checkAndIncrement, keyed by version name, decide whether the
     * dialog shows.
     */
    public void checkUpdate(boolean checkAll) {
        if (!TextUtils.isEmpty(packageName)) {
            TextUtils.isEmpty(versionName);
        }
        // The request body holds the values from setPackageInfo, which are empty strings if it was
        // never called.
        JSONObject arg = new JSONObject();
        try {
            arg.put("package", packageName);
            arg.put("version", versionName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ConfigRepository().getVersionUpdates(arg).subscribe(new UpdateCheckCallback(this, checkAll));
    }

    /**
     * A null des means no newer version or a failed request; a manual check (checkAll false) then
     * shows a toast, while a background check stays silent.
     */
    void handleUpdateResult(VersionUpdateDescription des, boolean checkAll) {
        if (des == null) {
            // 当前已是最新版本
            if (!checkAll) {
                ToastUtils.showToast("当前已经是最新版本~");
            }
            return;
        }
        if (!checkAll) {
            showUpdateDialog(des);
        } else {
            // The key "VersionUpdate" plus the version name lets ItemCounter decide, per version,
            // whether this background check may show the dialog.
            if (ItemCounter.checkAndIncrement("VersionUpdate", des.versionName)) {
                showUpdateDialog(des);
            }
        }
    }

    /**
     * saveDialogVersion runs even when des is null, so that call resets the saved version to an
     * empty string.
     */
    public void showUpdateDialog(VersionUpdateDescription des) {
        IntroDialog dialog;
        if (des != null) {
            dialog = new IntroDialog.IntroDialogBuilder(des.dialog).build();
            dialog.show();
        }
        saveDialogVersion(des);
    }

    /**
     * The permission prompt uses the currently tracked activity; the download itself only starts
     * from PermissionCallbackImpl.success.
     */
    public void downloadApk(String url) {
        PermissionHelper.requestStorage(ActivityTracker.getInstance().getCurrentActivity(),
                new PermissionCallbackImpl(this, url));

    }

    /**
     * Returns false only when starting the installer throws; true means the intent was sent, not
     * that installation happened.
     */
    boolean installApk(File file) {
        boolean result = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = FileProvider.getUriForFile(AppContext.getContext(),
                        "com.norvidor.fileprovider",
                        file);
                Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setData(uri);
                // FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a context that
                // is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                AppContext.getContext().startActivity(intent);
            } else {
                // Before N, a plain file URI with the APK MIME type opens the package installer
                // directly.
                Uri uri = Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.getContext().startActivity(intent);
            }
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }
}
