/*
 * Describes one image load and drives its delivery. The Builder collects url, size, scale, result
 * type, callback thread and target view. buildWithCallback or buildInto then constructs the
 * request, seeds its step queue with a StartStep and submits a RequestDispatcher to the shared
 * executor, which runs the queued steps in order; steps can add more through enqueue. Results come
 * back through CallbackProxy, which wraps the user callback and posts to the main thread when the
 * thread setting is MAIN. It writes a bitmap into the view only while the view's tag still matches
 * this request's url, and a failure runs an ErrorStep at once and drops any remaining steps.
 */
package com.bytedance.sdk.component.image.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bytedance.sdk.component.image.ImageCallback;
import com.bytedance.sdk.component.image.ImageRequest;
import com.bytedance.sdk.component.image.ImageResult;
import com.bytedance.sdk.component.image.ImageThread;
import com.bytedance.sdk.component.image.RequestBuilder;
import com.bytedance.sdk.component.image.ResultType;
import com.bytedance.sdk.component.image.StepListener;
import com.bytedance.sdk.component.image.cache.RequestListener;
import com.bytedance.sdk.component.image.step.ErrorStep;
import com.bytedance.sdk.component.image.step.RequestStep;
import com.bytedance.sdk.component.image.step.StartStep;

import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;

public class ImageRequest2 implements ImageRequest {

    /**
     * 关联的TAG
     */
    private String tag;
    private String url;
    private ImageView.ScaleType scaleType;

    private Bitmap.Config config;

    /**
     * 预期宽
     */
    private int width;
    /**
     * 预期高
     */
    private int height;
    /**
     * 显示配置
     */
    private DisplayOptions displayOptions;

    /**
     * Defaults to BITMAP, the only type for which the target view gets filled.
     */
    private ResultType resultType;

    /**
     * Defaults to MAIN, which routes callbacks through mainHandler; any other value calls the user
     * callback on the thread that delivers the result.
     */
    private ImageThread thread;
    /**
     * Volatile because the dispatcher thread reads it between steps. Once it is true, enqueue
     * refuses new steps and the dispatcher reports failure code 1003.
     */
    volatile boolean canceled;

    /**
     * Set by submit from executor.submit; stays null if submission threw or no executor was
     * returned.
     */
    Future<?> future;

    // 是否使用内存缓存
    private boolean memoryCacheEnabled;
    // 是否使用磁盘缓存
    private boolean diskCacheEnabled;
    // 是否使用缓存
    private boolean cacheEnabled = true;

    // 结果回调
    private ImageCallback callback;
    // 监听
    private RequestListener listener;
    // 控件
    private WeakReference<ImageView> viewRef;

    // 步骤监听
    StepListener stepListener;
    // 此请求的执行队列
    Queue<RequestStep> requestQueue = new LinkedBlockingQueue<>();

    private String key;
    /**
     * Bound to the main looper when the request is created, so a request can be built on any
     * thread and still post to the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Hands this request to the shared executor. If ImageFactory was never initialized,
     * getInstance throws, the exception is logged and the request is returned without running.
     */
    private ImageRequest submit() {
        try {

            ExecutorService executor = ImageFactory.getInstance().getExecutor();
            if (executor != null) {
                future = executor.submit(new RequestDispatcher(this));
            }
        } catch (Exception e) {
            Log.e("ImageRequest", e.getMessage());
            LogBridge.logError(e.getMessage());
        }
        return this;
    }

    public ResultType getResultType() {
        return resultType;
    }

    public boolean isMemoryCacheEnabled() {
        return memoryCacheEnabled;
    }

    public boolean isDiskCacheEnabled() {
        return diskCacheEnabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public RequestListener getListener() {
        return listener;
    }

    private ImageRequest2(Builder builder) {
        this.key = builder.key;

        // The callback is always wrapped, even when null, so getCallback never returns null. The
        // view is held weakly so a pending load does not keep it alive.
        callback = new CallbackProxy(builder.callback);
        viewRef = new WeakReference<>(builder.view);
        displayOptions = builder.displayOptions == null ? DisplayOptions.getDefault() : builder.displayOptions;
        this.scaleType = builder.scaleType;
        this.config = builder.config;
        this.width = builder.width;
        this.height = builder.height;

        this.resultType = builder.resultType != null ? builder.resultType : ResultType.BITMAP;
        this.thread = builder.thread != null ? builder.thread : ImageThread.MAIN;
        this.stepListener = builder.listener;
        // With an empty url the tag stays null, so isTagMatching is false and no bitmap is ever
        // set on the view.
        if (!TextUtils.isEmpty(builder.url)) {
            setTag2(builder.url);
            setUrl(builder.url);
        }
        this.memoryCacheEnabled = builder.memoryCacheEnabled;
        this.diskCacheEnabled = builder.diskCacheEnabled;
        // First step the dispatcher polls; later steps arrive through enqueue.
        requestQueue.add(new StartStep());
    }

    public DisplayOptions getDisplayOptions() {
        return displayOptions;
    }

    public ImageCallback getCallback() {
        return callback;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public Bitmap.Config getConfig() {
        return config;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getKey() {
        return key;
    }

    /**
     * Stamps the tag on the view under a fixed key and on this request. A later request into the
     * same view overwrites the view's copy, which is how older results are recognised as stale.
     */
    public void setTag2(String tag) {
        if (viewRef != null) {
            if (viewRef.get() != null) {
                viewRef.get().setTag(1094453505, tag);
            }
        }

        this.tag = tag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
    }

    public void setListener(RequestListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false once the request is canceled. Otherwise the unbounded queue accepts the step
     * and add returns true.
     */
    public boolean enqueue(RequestStep step) {
        if (canceled) {
            return false;
        }
        return requestQueue.add(step);

    }

    /**
     * Runs the error step on the caller's thread, then clears the queue, so the dispatcher finds
     * it empty and stops after the current step.
     */
    final void notifyFailure(int code, String message, Throwable throwable) {
        (new ErrorStep(code, message, throwable)).process(this);
        requestQueue.clear();

    }

    /**
     * Inner class, so it reads the enclosing request's thread, resultType, tag and viewRef at
     * delivery time.
     */
    class CallbackProxy implements ImageCallback {

        ImageCallback delegate;

        public CallbackProxy(ImageCallback callback) {
            this.delegate = callback;
        }

        @Override
        public void onFailed(int code, String message, Throwable throwable) {

            if (thread == ImageThread.MAIN) {
                mainHandler.post(new FailureDelivery(this, code, message, throwable));
            } else {
                if (delegate != null) {
                    delegate.onFailed(code, message, throwable);
                }
            }

        }

        @Override
        public void onSuccess(ImageResult result) {
            ImageView view = viewRef.get();
            // Only BITMAP results go into the view, and the cast below requires the result to hold
            // a Bitmap in that case.
            if (view != null && resultType == ResultType.BITMAP) {
                // 如果原始请求的tag不一致则不处理
                if (isTagMatching(view)) {
                    Bitmap bitmap = (Bitmap) result.getResult();
                    mainHandler.post(new BitmapDelivery(this, view, bitmap));
                }
            }

            // Both posts go to the same main-thread handler in order, so with MAIN the bitmap is
            // set before the user's onSuccess runs.
            if (thread == ImageThread.MAIN) {
                mainHandler.post(new SuccessDelivery(this, result));
            } else {
                if (delegate != null) {
                    delegate.onSuccess(result);
                }
            }
        }

        private boolean isTagMatching(ImageView view) {
            if (view == null) {
                return false;
            }
            Object viewTag = view.getTag(1094453505);
            return viewTag != null && viewTag.equals(tag);
        }

    }

    /**
     * Each build call constructs and submits a new request from the current fields, so one builder
     * can issue several requests. Fields that were never set keep Java defaults: null, 0 or false.
     */
    public static class Builder implements RequestBuilder {

        // 回调
        private ImageCallback callback;
        // 关联的TAG
        private String url;

        private String key;

        private ImageView view;

        // 拉伸模式
        private ImageView.ScaleType scaleType;

        private Bitmap.Config config;
        /**
         * 预期宽
         */
        private int width;
        /**
         * 预期高
         */
        private int height;
        /**
         * 显示配置
         */
        private DisplayOptions displayOptions;
        /**
         * 回调的图片类型
         */
        private ResultType resultType;
        /**
         * 回调的线程
         */
        private ImageThread thread;

        private boolean memoryCacheEnabled;

        private boolean diskCacheEnabled;

        private StepListener listener;

        @Override
        public RequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder setKey(String key) {
            this.key = key;
            return this;
        }

        @Override
        public RequestBuilder setScaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        @Override
        public RequestBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        @Override
        public RequestBuilder setConfig(Bitmap.Config config) {
            this.config = config;
            return this;
        }

        @Override
        public RequestBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        @Override
        public RequestBuilder setResultType(ResultType resultType) {
            this.resultType = resultType;
            return this;
        }

        @Override
        public RequestBuilder setListener(StepListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public RequestBuilder setDiskCacheEnabled(boolean enabled) {
            this.diskCacheEnabled = enabled;
            return this;
        }

        @Override
        public ImageRequest buildWithCallback(ImageCallback callback) {
            this.callback = callback;
            ImageRequest2 request = new ImageRequest2(this);
            request.submit();
            return request;
        }

        @Override
        public ImageRequest buildInto(android.widget.ImageView view) {
            this.view = view;
            ImageRequest2 request = new ImageRequest2(this);
            request.submit();
            return request;
        }
    }
}
