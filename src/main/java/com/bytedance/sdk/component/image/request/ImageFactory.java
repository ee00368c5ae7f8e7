/*
 * Holds the process-wide image loading parts: an engine, decoder, memory cache, bitmap pool,
 * request factory and executor, each taken from the ImageLoaderConfig when it supplies one and
 * otherwise built from defaults. init must run before getInstance, which throws a
 * NullPointerException until then, and each init call replaces the previous instance. Parts are
 * built lazily by their getters on first use and then reused. The default engine, decoder and
 * memory cache draw their disk cache and size limits from the CacheProvider chosen in the
 * constructor. createRequestConfig turns a request's display settings into a RequestConfig.
 */
package com.bytedance.sdk.component.image.request;

import android.content.Context;

import com.bytedance.sdk.component.image.ImageDecoder;
import com.bytedance.sdk.component.image.ImageEngine;
import com.bytedance.sdk.component.image.ImageLoaderConfig;
import com.bytedance.sdk.component.image.cache.DefaultBitmapPool;
import com.bytedance.sdk.component.image.request.config.RequestConfig;
import com.bytedance.sdk.component.image.request.engine.DecoderFactory;
import com.bytedance.sdk.component.image.request.engine.EngineFactory;
import com.bytedance.sdk.component.image.request.memory.DefaultMemoryCache;
import com.bytedance.sdk.component.image.support.DefaultExecutor;
import com.bytedance.sdk.component.image.support.DefaultRequestFactory;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public class ImageFactory {
    /**
     * 缓存提供
     */
    private com.bytedance.sdk.component.image.CacheProvider cacheProvider;

    /**
     * 处理引擎
     */
    private ImageEngine engine;
    /**
     * 图片解码器
     */
    private ImageDecoder decoder;

    /**
     * 内存缓存
     */
    private com.bytedance.sdk.component.image.MemoryCache memoryCache;
    /**
     * 图片池
     */
    private com.bytedance.sdk.component.image.BitmapPool bitmapPool;

    // 请求提供
    private com.bytedance.sdk.component.image.RequestFactory requestFactory;

    private ExecutorService executor;

    // key,request
    private Map<String, List<ImageRequest2>> pendingRequests = new ConcurrentHashMap<>();

    /**
     * Source of every optional override; the constructor checks it is non-null before any getter
     * reads it.
     */
    private final ImageLoaderConfig config;

    // 单例
    private static volatile ImageFactory instance;

    /**
     * Only the cache provider is chosen here, from the config or else a default built from the
     * context; every other part waits for its getter.
     */
    public ImageFactory(Context context, ImageLoaderConfig config) {
        Preconditions.checkNotNull(config);
        this.config = config;
        cacheProvider = config.getCacheProvider();
        if (cacheProvider == null) {
            cacheProvider = com.bytedance.sdk.component.image.CacheProvider.create(context);
        }
    }

    public static ImageFactory getInstance() {
        // Reads the volatile field once into a local so the null check and the return see the same
        // instance.
        ImageFactory inst = instance;
        Preconditions.checkNotNull(inst, "ImageFactory was not initialized!");
        return inst;
    }

    /**
     * 创建引擎
     */
    private ImageEngine createEngine() {
        // A configured engine is still passed through EngineFactory, unlike the decoder, memory
        // cache, pool and request factory overrides, which are returned as given.
        ImageEngine engine = config.getEngine();
        if (null != engine) {
            return EngineFactory.create(engine);
        }
        // 默认
        return EngineFactory.create(cacheProvider.getDiskCache());
    }

    /**
     * 创建图片解码器
     */
    private ImageDecoder createDecoder() {
        ImageDecoder decoder = config.getDecoder();

        if (null != decoder) {
            return decoder;
        }

        // The default decoder uses the same provider disk cache as the default engine.
        return DecoderFactory.create(cacheProvider.getDiskCache());
    }

    /**
     * 内存缓存
     */
    private com.bytedance.sdk.component.image.MemoryCache createMemoryCache() {
        com.bytedance.sdk.component.image.MemoryCache memoryCache = config.getMemoryCache();
        if (null != memoryCache) {
            return memoryCache;
        }
        // 默认
        return new DefaultMemoryCache(cacheProvider.getMemoryCacheCount(), cacheProvider.getMemoryCacheSize(), getExecutor());
    }

    /**
     * 图片池
     */
    private com.bytedance.sdk.component.image.BitmapPool createBitmapPool() {
        com.bytedance.sdk.component.image.BitmapPool bitmapPool = config.getBitmapPool();
        if (null != bitmapPool) {
            return bitmapPool;
        }
        // 默认池化
        return DefaultBitmapPool.getDefault();
    }

    /**
     * 请求执行器
     */
    private com.bytedance.sdk.component.image.RequestFactory createRequestFactory() {
        com.bytedance.sdk.component.image.RequestFactory requestFactory = config.getRequestFactory();
        if (null != requestFactory) {
            return requestFactory;
        }
        // 默认
        return DefaultRequestFactory.getDefault();
    }

    private ExecutorService createExecutor() {
        ExecutorService executor = config.getExecutor();
        return executor != null ? executor : DefaultExecutor.getDefault();
    }

    public ImageEngine getEngine() {
        // The first call builds the engine and later calls return the same object; the getters
        // below follow the same pattern.
        if (engine == null) {
            engine = createEngine();
        }
        return engine;
    }

    public ImageDecoder getDecoder() {
        if (decoder == null) {
            decoder = createDecoder();
        }
        return decoder;
    }

    public com.bytedance.sdk.component.image.MemoryCache getMemoryCache() {
        if (memoryCache == null) {
            memoryCache = createMemoryCache();
        }
        return memoryCache;
    }

    public com.bytedance.sdk.component.image.BitmapPool getBitmapPool() {
        if (bitmapPool == null) {
            bitmapPool = createBitmapPool();
        }
        return bitmapPool;
    }

    public com.bytedance.sdk.component.image.RequestFactory getRequestFactory() {
        if (requestFactory == null) {
            requestFactory = createRequestFactory();
        }
        return requestFactory;
    }

    public ExecutorService getExecutor() {
        if (executor == null) {
            executor = createExecutor();
        }
        return executor;
    }

    /**
     * Returns the live map, not a copy; it is a ConcurrentHashMap, so callers on different threads
     * can add and remove entries by key.
     */
    public Map<String, List<ImageRequest2>> getPendingRequests() {
        return pendingRequests;
    }

    /**
     * Synchronized, so concurrent init calls assign one after another. The config's logger,
     * possibly null, becomes LogBridge's logger, and with a null logger every LogBridge call does
     * nothing.
     */
    public static synchronized void init(Context context, ImageLoaderConfig config) {
        instance = new ImageFactory(context, config);
        LogBridge.setLogger(config.getLogger());
    }

    public RequestConfig createRequestConfig(ImageRequest2 request) {
        // A null scale type or bitmap config falls back to the RequestConfig defaults. Width and
        // height pass through unchanged, so an unset size stays 0.
        android.widget.ImageView.ScaleType scaleType = request.getScaleType();
        if (scaleType == null) {
            scaleType = RequestConfig.DEFAULT_SCALE_TYPE;
        }
        android.graphics.Bitmap.Config config = request.getConfig();
        if (config == null) {
            config = RequestConfig.DEFAULT_CONFIG;
        }

        return new RequestConfig(request.getWidth(), request.getHeight(), scaleType, config);
    }

}
