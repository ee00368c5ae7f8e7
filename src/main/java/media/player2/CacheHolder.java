package media.player2;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

class CacheHolder {

    private final SimpleCache cache;

    private static CacheHolder instance;
    private int refCount = 0;

    private CacheHolder(File download) {
        File path = new File(download.getAbsoluteFile(), "example-video-cache");
        // The LRU cap is 1024 * 1024 * 200 = 209,715,200 bytes.
        cache = new SimpleCache(path, new LeastRecentlyUsedCacheEvictor(1024 * 1024 * 200));
    }

    /**
     * The directory is used only when the holder is created. Later calls return the existing
     * holder whatever file is passed.
     */
    public static synchronized CacheHolder getInstance(File download) {
        if (instance == null) {
            synchronized (CacheHolder.class) {
                if (instance == null) {
                    instance = new CacheHolder(download);
                }
            }
        }
        return instance;
    }

    /**
     * Releasing any cache other than this holder's is ignored, including null. At zero references,
     * the cache is released and the singleton is cleared, so the next getInstance builds a new
     * holder.
     */
    private void releaseCache(SimpleCache cache) {
        if (cache != this.cache) {
            return;
        }

        refCount--;
        if (refCount <= 0) {
            this.cache.release();
            instance = null;
        }
    }

    public static void release(SimpleCache cache) {

        synchronized (CacheHolder.class) {
            if (instance == null) {
                return;
            }

            instance.releaseCache(cache);
        }
    }

    SimpleCache acquire() {
        synchronized (CacheHolder.class) {
            refCount++;
            return this.cache;
        }
    }
}
