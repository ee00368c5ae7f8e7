package lib.core.file;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.core.common.context.AppContext;

/**
 * Content Uris for the app's own files, through the FileProvider "com.norvidor.fileprovider".
 */
public class FileUriHelper {

    public static final String AUTHORITY = "com.norvidor.fileprovider";

    public static Uri getUri(File file) {
        return FileProvider.getUriForFile(AppContext.getContext(), AUTHORITY, file);
    }
}
