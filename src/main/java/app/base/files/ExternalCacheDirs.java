package app.base.files;

import android.content.Context;

import java.io.File;

import app.core.common.context.AppContext;

/**
 * The app's external cache folder, or its internal cache folder when external storage is absent.
 */
public class ExternalCacheDirs {

    public static String getCachePath() {
        Context context = AppContext.getContext();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
