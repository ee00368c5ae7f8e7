// Stand-in for the support library's ExifInterface (com.android.support:exifinterface), not on the
// classpath; subsampling-scale-image-view reads an image file's orientation through it. It reads the
// tags with the platform's android.media.ExifInterface.
package android.support.media;

import java.io.IOException;

public class ExifInterface {

    private final android.media.ExifInterface exif;

    public ExifInterface(String filename) throws IOException {
        exif = new android.media.ExifInterface(filename);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
