/*
 * Holds a single process-wide cache reached through getInstance, which throws NullPointerException
 * when no instance has been set.
 */
package media.cache;

import android.net.Uri;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class DataSourceCache {

    private static DataSourceCache instance;
    /**
     * Volatile, so isInitialized sees writes made on other threads; it reports this flag, not
     * whether an instance is set.
     */
    private static volatile boolean initialized = false;

    public static DataSourceCache getInstance() {
        if (instance == null) {
            throw new NullPointerException("DataSourceCache was not initialized!");
        }
        return instance;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public ProgressiveMediaSource createMediaSource(Uri uri, long maxByteLimit, String cacheKey, CacheCallback callback, TransferListener priority) {
        throw null;
    }

    public void setCacheKey(String url, String key) {
        throw null;
    }

}
