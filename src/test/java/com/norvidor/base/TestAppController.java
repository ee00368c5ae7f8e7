package com.norvidor.base;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.router.Router;
import b.m.f.storage.StorageDirs;

import com.facebook.soloader.SoLoader;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Robolectric uses Test + the manifest's application class when the test classpath has one: the
 * app's own AppController, after the host's part of a phone's process start: Fresco's native loader
 * in test mode (there is no native library dir under Robolectric, and ImageInitializer starts
 * Fresco), shared storage mounted with the app's storage folders resolved afresh, the manifest's
 * content providers created, and ARouter given the route tables a dex scan would find.
 */
public class TestAppController extends AppController {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try {
            newStorageDirs();
            createProviders();
            routeTables();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /**
     * A phone creates the manifest's providers before Application.onCreate; Robolectric does not.
     * FileProvider keeps the roots of an earlier application in a static cache: a new process has none.
     */
    @SuppressWarnings("unchecked")
    private void createProviders() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    /**
     * ARouter finds its route tables by scanning the apk's dex files for its package, and there is no
     * dex here: the same scan over the class folder goes into ARouter's cache, which it reads instead
     * when the cache was written for this version of the app. The router of an earlier application
     * in this JVM is started again with this one, as in a new process.
     */
    private void routeTables() throws Exception {
        String pkg = "com.alibaba.android.arouter.routes";
        PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
        Set<String> tables = new HashSet<>();
        for (String file : new File(getClassLoader().getResource(pkg.replace('.', '/')).toURI()).list()) {
            tables.add(pkg + "." + file.replace(".class", ""));
        }
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .putStringSet("ROUTER_MAP", tables)
                .commit();
        reset(Router.class, "initialized");
        reset(Class.forName("com.alibaba.android.arouter.launcher.ARouter"), "hasInit");
        reset(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit");
    }

    /** The app's storage folders, resolved again for this process's shared storage. */
    private static void newStorageDirs() throws ReflectiveOperationException {
        for (String name : new String[]{"basePath", "appPath", "picPath", "downloadPath"}) {
            Field field = StorageDirs.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(StorageDirs.getInstance(), null);
        }
    }

    private static void reset(Class<?> cls, String name) throws ReflectiveOperationException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.setBoolean(null, false);
    }
}
