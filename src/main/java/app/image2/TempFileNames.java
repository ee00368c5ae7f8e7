/*
 * Builds temporary file paths under the picture directory from a "temp" prefix and the current
 * time in milliseconds.
 */
package app.image2;

import b.m.f.storage.StorageDirs;

public class TempFileNames {
    /**
     * Two names made within the same millisecond are equal.
     */
    public static String generateName() {
        return getTempDirPath() + "_" + System.currentTimeMillis();
    }

    /**
     *
     * @return 裁剪过的图片的路径
     */
    public static String generateClippedName(){
        return getTempDirPath() + "_clipped_" + System.currentTimeMillis();
    }

    public static String getTempDirPath() {
        return StorageDirs.getInstance().getPicPath() + "temp";
    }
}
