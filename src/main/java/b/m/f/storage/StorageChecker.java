/*
 * Both checks read Environment; isWritable tests canWrite on the storage root only after the
 * volume reports mounted.
 */
package b.m.f.storage;

import android.os.Environment;

/**
 * The state of the shared external storage.
 */
public class StorageChecker {

    public static boolean isMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isWritable() {
        return isMounted() && Environment.getExternalStorageDirectory().canWrite();
    }
}
