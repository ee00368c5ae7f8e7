/*
 * Holds a fixed set of cache directories, filled once when the class loads. It reports their
 * combined size or hands out a copy of the list.
 */
package com.norvidor.widget.cache;

import b.m.f.storage.StorageDirs;
import app.base.core.util.FileUtils;
import app.base.files.ExternalCacheDirs;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class CacheUtils {

    private static ArrayList<String> cachePaths = new ArrayList<>();

    static {
        cachePaths.add(StorageDirs.getInstance().getPicPath());
        cachePaths.add(ExternalCacheDirs.getCachePath());
    }

    public static ArrayList<String> getCachePaths() {
        // A fresh list is built on each call, so callers may change it without touching the shared
        // static list.
        ArrayList<String> paths = new ArrayList<>();
        paths.addAll(cachePaths);
        return paths;
    }

    public static long getCacheSize() {
        try {
            Iterator<String> it = cachePaths.iterator();
            long size = 0;
            while (it.hasNext()) {
                String path = it.next();
                size += FileUtils.getFileSize(new File(path));
            }
            return size;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
