/*
 * Hooks into router pretreatment and acts only on the version-update path, handing the apk address
 * from its query to VersionUpdater.
 */
package b.m.appconfig;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.brarolix.router.service.RouterPretreatmentService;

/**
 * Takes over /router/versionupdate?vesionupdate=<apk url> (the update dialog's button) and starts
 * the apk download. Registered with Router.registerPretreatment.
 */
public class VersionUpdatePretreatment implements RouterPretreatmentService.Pretreatment {

    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        // Returning false here lets the other pretreatments and normal routing handle every other
        // path.
        if (!"/router/versionupdate".equals(postcard.getPath())) {
            return false;
        }
        Uri uri = postcard.getUri();
        String url = uri != null ? uri.getQueryParameter("vesionupdate") : null;
        // True is returned even when the parameter is missing or empty, so the route is consumed
        // without starting a download.
        if (!TextUtils.isEmpty(url)) {
            VersionUpdater.getInstance().downloadApk(url);
        }
        return true;
    }
}
