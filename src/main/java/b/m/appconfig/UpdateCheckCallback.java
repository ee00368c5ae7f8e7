/*
 * Consumes the version list fetched by VersionUpdater.checkUpdate and reports to
 * handleUpdateResult. It passes either the first description that needs an update, or null when
 * none does or the request fails.
 */
package b.m.appconfig;

import android.text.TextUtils;

import com.norvidor.config.bean.VersionUpdateDescription;

import rx.Observer;

import java.util.List;

class UpdateCheckCallback implements Observer<List<VersionUpdateDescription>> {

    final VersionUpdater parent;
    /**
     * Carries checkUpdate's checkAll flag; true suppresses the up-to-date toast and lets
     * ItemCounter decide whether the dialog appears.
     */
    final boolean showDialog;
    UpdateCheckCallback(VersionUpdater upater, boolean showDialog){
        parent = upater;
        this.showDialog = showDialog;
    }
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        parent.handleUpdateResult(null, showDialog);
    }

    @Override
    public void onNext(List<VersionUpdateDescription> descriptions) {
        // Only the first matching entry in list order is reported; later entries are ignored.
        if (descriptions != null && !descriptions.isEmpty()){
            VersionUpdateDescription des;
            for(int i = 0; i < descriptions.size(); ++i){
                des = descriptions.get(i);
                if (parent.isNeedUpdate(des.packageName, des.versionName)){
                    // des.dialog is assumed non-null here; an empty click target is filled with a
                    // router URI that carries des.url.
                    if (TextUtils.isEmpty(des.dialog.clickUri)){
                        des.dialog.clickUri = parent.buildRouterUri(des.url).toString();
                    }
                    parent.handleUpdateResult(des, showDialog);
                    return;
                }
            }
        }
        // Reached for a null list, an empty list or no matching entry; handleUpdateResult treats
        // all three as already up to date.
        parent.handleUpdateResult(null, showDialog);
    }
}
