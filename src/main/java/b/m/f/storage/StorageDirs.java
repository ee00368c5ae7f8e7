/*
 * Resolves the app's storage directories. isReady lazily fixes a base path, trying primary
 * external storage, then the "sdCard" volume from getStorageVolumes, then the external or internal
 * cache dir. The pic and app folders are built under that base on first request and cached.
 * getDownloadPath is separate: it uses a stored path or a DCIM subfolder, and otherwise falls back
 * to the public Downloads directory. Once resolveBasePath succeeds, basePath stays fixed for the
 * process.
 */
package b.m.f.storage;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import app.core.common.context.AppContext;
import b.m.f.util.PrefsUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class StorageDirs {
    /**
     * All four paths are filled lazily by their getters and stay null until resolved.
     */
    private String downloadPath;
    private String basePath;
    private String appPath;
    private String picPath;

    private static final StorageDirs instance = new StorageDirs();

    public static StorageDirs getInstance(){
        return instance;
    }

    /**
     * Returns whether basePath is set. A usable volume gets a package-named subfolder holding a
     * .nomedia file. With no volume, the external cache dir is used, then the internal cache dir.
     * If the subfolder cannot be created, basePath becomes null and the method returns false
     * without trying the caches.
     */
    private boolean resolveBasePath(){
        File dir;
        if (StorageChecker.isMounted() && StorageChecker.isWritable()){
            dir = Environment.getExternalStorageDirectory();
        }
        else {
            Map<String, File> volumes = getStorageVolumes();
            if (!volumes.isEmpty()){
                // getStorageVolumes names its first kept volume "sdCard", so a non-empty map
                // always holds this key.
                dir = volumes.get("sdCard");
            }
            else {
                dir = null;
            }
        }
        if (dir != null && dir.exists()){
            basePath = dir.getPath();
            // Example: "/storage/emulated/0" becomes "/storage/emulated/0/", so appending the
            // package name gives a proper child path.
            if (!basePath.endsWith("/")){
                basePath += "/";
            }
            // a plain file with the package name would block the directory
            dir = new File(basePath + AppContext.getContext().getPackageName());
            if (dir.exists() && !dir.isDirectory()){
                // The delete result is not checked; if it fails, mkdirs below fails and basePath
                // is cleared.
                dir.delete();
            }
            basePath += AppContext.getContext().getPackageName() + "/";
            dir = new File(basePath);
            if (dir.exists() || dir.mkdirs()){
                // A .nomedia file keeps media scanners from indexing files under this folder.
                createNoMediaFile(basePath);
            }
            else {
                basePath = null;
            }
        }
        else {
            // The cache fallbacks get no package subfolder and no .nomedia file.
            dir = AppContext.getContext().getExternalCacheDir();
            if (dir != null){
                if (!dir.exists()){
                    dir.mkdirs();
                }
                basePath = dir.getAbsolutePath() + "/";
            }
            else {
                dir = AppContext.getContext().getCacheDir();
                if (dir != null){
                    if (!dir.exists()){
                        dir.mkdirs();
                    }
                    basePath = dir.getAbsolutePath() + "/";
                }
            }
        }
        return basePath != null;
    }

    /**
     * resolveBasePath is retried on every call while basePath is null, so a failure is not
     * remembered.
     */
    public boolean isReady(){
        if (basePath == null){
            return resolveBasePath();
        }
        return true;
    }

    /**
     * The first branch runs only while downloadPath is empty and a base path exists. It tries the
     * path stored under "key_download_path", then a fixed subfolder of public DCIM. The else
     * branch handles an already cached path, recreating it if it vanished. It also handles a
     * failed isReady, which goes straight to the public Downloads directory.
     */
    public String getDownloadPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppContext.getContext().getExternalMediaDirs();
        }
        if (TextUtils.isEmpty(downloadPath) && isReady()) {
            SharedPreferences prefs=PrefsUtils.getPrefs();
            String  path = prefs.getString("key_download_path", "");
            File dir=null;
            // A stored path that neither exists nor can be created is dropped in favour of the
            // DCIM folder.
            if (!TextUtils.isEmpty(path)) {
                 dir = new File(path);
                if (!dir.exists() && !dir.mkdirs()){
                    dir = null;
                }
            }
            if (dir == null) {
                String packageName ="/sampleapp/";
                 dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                dir = new File(dir + packageName);
                if (!dir.exists() && !dir.mkdirs()){
                    dir = null;
                }
            }
            // If both candidates fail, downloadPath stays unset and is returned that way, so the
            // next call repeats the search.
            if (dir != null) {
                downloadPath = dir.getPath() +File.separator;
            }
        }else {
            // Any exception here is swallowed, and downloadPath keeps its previous value.
            try {
                File dir=null;
                if (!TextUtils.isEmpty(downloadPath)) {
                    dir = new File(downloadPath);
                    if (!dir.exists() && !dir.mkdirs()){
                        dir = null;
                    }
                }
                if (dir==null) {
                    // This fallback is stored without a trailing separator, unlike the other
                    // branches, which all append File.separator.
                    downloadPath=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                } else {
                    downloadPath = dir.getPath() +File.separator;
                }
            } catch (Exception e) {

            }
        }
        return downloadPath;
    }

    public String getPicPath() {
        // Returns null when no base path resolves; otherwise returns basePath + "pic/", creating
        // it if missing and caching it even if mkdirs fails.
        if (picPath == null && isReady()){
            picPath = basePath + "pic/";
            File dir = new File(picPath);
            if (!dir.exists()){
                dir.mkdirs();
            }
        }
        return picPath;
    }

    public String getAppPath() {
        if(appPath == null && isReady()){
            // Works like getPicPath with "app/"; mkdirs runs unconditionally and just returns
            // false when the folder already exists.
            appPath = basePath + "app/";
            File dir = new File(appPath);
            dir.mkdirs();
        }
        return appPath;
    }

    /**
     * Adds a trailing slash if missing, then creates an empty .nomedia file; an existing file is
     * left alone and IOException is ignored.
     */
    public static void createNoMediaFile(String dir){
        if (!dir.endsWith("/")){
            dir += "/";
        }
        File file = new File(dir + getNoMediaFileName());
        if (!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
            }
        }
    }

    public static String getNoMediaFileName(){
        return ".nomedia";
    }

    // Keeps the mount points listed both in /proc/mounts and in vold.fstab,
    // dropping writable directories whose contents look identical.
    public static Map<String, File> getStorageVolumes(){
        // "/mnt/sdcard" is seeded into both lists so it survives the intersection. Mount points
        // come from lines starting "/dev/block/vold/" in /proc/mounts (second field) and
        // "dev_mount" lines in vold.fstab (third field). A missing or unreadable file leaves its
        // list with just the seed.
        Map<String, File> result = new HashMap<>(10);
        List<String> uinits = new ArrayList<>(10);
        List<String> vols = new ArrayList<>(10);
        File dir;
        vols.add("/mnt/sdcard");
        uinits.add("/mnt/sdcard");
        try {
            dir = new File("/proc/mounts");
            if (dir.exists()){
                Scanner scanner = new Scanner(dir);
                try {
                    while (scanner.hasNext()){
                        String line = scanner.nextLine();
                        if (line.startsWith("/dev/block/vold/")){
                            // The second whitespace-separated field of a /proc/mounts line is the
                            // mount point.
                            String t = line.split(" ")[1];
                            if (!t.equals("/mnt/sdcard")){
                                vols.add(t);
                            }
                        }
                    }
                } finally {
                    scanner.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dir = new File("/system/etc/vold.fstab");
            if (dir.exists()){
                Scanner scanner = new Scanner(dir);
                try {
                    while (scanner.hasNext()){
                        String line = scanner.nextLine();
                        if (line.startsWith("dev_mount")){
                            String str = line.split(" ")[2];
                            // Anything from the first ':' on is cut, so "/mnt/ext:x" becomes
                            // "/mnt/ext" and can match the mounts entry.
                            if (str.contains(":")){
                                str = str.substring(0, str.indexOf(":"));
                            }
                            if (!str.equals("/mnt/sdcard")){
                                uinits.add(str);
                            }
                        }
                    }
                } finally {
                    scanner.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removing while indexing forward needs i-- so the element that slides into position i is
        // not skipped.
        for(int i = 0; i < vols.size(); ++i){
            if (!uinits.contains(vols.get(i))){
                vols.remove(i);
                i--;
            }
        }
        uinits.clear();
        File f;
        List<String> sizes = new ArrayList<>(10);
        StringBuilder sb;
        // Each writable directory gets a fingerprint made of child name hashes and lengths. A
        // fingerprint already seen is treated as the same storage reached by another path, and
        // that directory is skipped.
        for(String v : vols){
            f = new File(v);
            if (f.exists()){
                if (f.isDirectory()){
                    if (f.canWrite()){
                        File[] files = f.listFiles();
                        sb = new StringBuilder("[");
                        if (files != null){
                            for (File file : files) {
                                sb.append(file.getName().hashCode()).append(":").append(file.length()).append(", ");
                            }
                        }
                        sb.append("]");
                        String info = sb.toString();
                        if (!sizes.contains(info)){
                            // Keys follow insertion order: first "sdCard", second
                            // "externalSdCard", then "sdCard_2", "sdCard_3" and so on.
                            String name = "sdCard_" + result.size();
                            if (result.size() == 0){
                                name = "sdCard";
                            }
                            else if (result.size() == 1){
                                name = "externalSdCard";
                            }
                            sizes.add(info);
                            result.put(name, f);
                        }
                    }
                }
            }
        }
        vols.clear();
        return result;
    }
}
