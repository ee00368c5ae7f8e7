/*
 * A FrameLayout that fills itself with a SubsamplingScaleImageView and loads a large image into it
 * through the shared ImageLoader from BigImageViewer. showImage stores the source and thumbnail
 * URIs and starts a load keyed by the source URI's hashCode. The callback for that load is a
 * LoadCallbackAdapter wrapped by CallbackProxy. On start, the adapter inflates a Fresco thumbnail
 * above the scale view. On success, it records the file in loadedFiles and shows it. With optimize
 * display on, an OptimizeDisplayListener reports the loaded image to ImageLoadedListener, which
 * hides the thumbnail. Detaching cancels the request by the same key and recycles the scale view.
 */
package com.norvidor.image.bigimage.view;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norvidor.R;
import lib.image.viewer.loader.core.ImageLoader;
import lib.image.viewer.loader.support.CallbackProxy;
import lib.image.viewer.loader.support.OptimizeDisplayListener;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 原图显示实现类
 * </pre>
 */

public class BigImageView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /* if optimize display */
    private boolean optimizeDisplay;
    // while optimizing display, the event handler
    private OptimizeDisplayListener imageEventHandler;
    // loaded files
    final List<File> loadedFiles;
    // progress indicator
    ProgressIndicator progressIndicator;

    // fresco thumbnail view
    SimpleDraweeView thumbnailView;

    private Uri thumbUri;
    private Uri sourceUri;

    private ImageView placeholderView;
    private SubsamplingScaleImageView imageView;
    private ImageLoader imageLoader;
    //图片加载回调监听
    private final ImageLoader.Callback loadCallback;

    public BigImageView(Context context) {
        this(context, null);
    }


    public BigImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Edit mode skips the loader because getLoader throws when BigImageViewer.init has never
        // run, as in a layout preview.
        if (isInEditMode()) {
            imageLoader = null; // no loader in edit mode
        } else {
            imageLoader = BigImageViewer.getLoader();
        }

        // Added as the first child, so views added later, such as the thumbnail, draw above it.
        imageView = new SubsamplingScaleImageView(context, attrs);
        addView(imageView);
        // -1 in both dimensions is MATCH_PARENT, so the scale view fills this layout.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        loadedFiles = new ArrayList<>();
        loadCallback = createLoadCallback();
    }

    public void showImage(Uri sourceUri, Uri thumbUri) {
        // thumbUri must be stored before the load starts, because the adapter's onStart calls
        // initThumbnailView, which reads it.
        this.thumbUri = thumbUri;
        this.sourceUri = sourceUri;
        // The request id is sourceUri.hashCode(); onDetachedFromWindow cancels with that same id,
        // so both places must derive it identically.
        imageLoader.loadImage(sourceUri.hashCode(), sourceUri, loadCallback);
    }

    /**
     * 缓存的大图文件路径获取，调用图片加载函数
     */
    final void showFile(File imageFile) {
        // A null or nonexistent file is skipped, leaving any placeholder and thumbnail as they
        // were.
        if (imageFile != null && imageFile.exists()) {
            imageView.setImage(ImageSource.uri(Uri.fromFile(imageFile)));
            if (placeholderView != null) placeholderView.setVisibility(GONE);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A null sourceUri means showImage never ran, so there is no request to cancel.
        if (sourceUri != null) { // cancel the loading
            imageLoader.cancel(sourceUri.hashCode());
        }
        if (imageView != null) {
            imageView.recycle();
        }
    }

    /**
     * 显示缩略图
     */
    final void initThumbnailView() {
        // Inflated with attachToRoot false so it can be added below with explicit MATCH_PARENT
        // params; being added after imageView, it covers the large image until hidden.
        thumbnailView = (SimpleDraweeView) LayoutInflater.from(getContext()).inflate(R.layout.ui_fresco_thumbnail, this, false);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(thumbUri).build();
        thumbnailView.setController(controller);
        FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(thumbnailView, lps);
    }

    private ImageLoader.Callback createLoadCallback() {
        return CallbackProxy.create(ImageLoader.Callback.class, new LoadCallbackAdapter(this));
    }

    /**
     * Stores the value and maps it to a minimum scale type on the scale view: 1 gives 2, 7 gives
     * 3, 8 gives 4, and any other value, such as 5, gives 1.
     */
    public void setInitScaleType(int initScaleType) {
        this.initScaleType = initScaleType;
        // map the init scale type to the view's minimum scale type
        switch (initScaleType) {
            case 1:
                imageView.setMinimumScaleType(2);
                break;
            case 7:
                imageView.setMinimumScaleType(3);
                break;
            case 8:
                imageView.setMinimumScaleType(4);
                break;
            default:
                imageView.setMinimumScaleType(1);
                break;
        }
        // Only an existing handler is told. If setOptimizeDisplay(true) runs afterwards, its new
        // OptimizeDisplayListener is built without this value.
        if (imageEventHandler != null) {
            imageEventHandler.setInitScaleType(initScaleType);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Listeners go to the inner scale view rather than to this layout.
        imageView.setOnClickListener(l);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        imageView.setOnLongClickListener(l);
    }

    /**
     * Enabling replaces any earlier handler with a new one and registers it on the scale view.
     * Disabling clears both, so ImageLoadedListener stops getting loaded notifications from it.
     */
    public void setOptimizeDisplay(boolean optimizeDisplay) {
        this.optimizeDisplay = optimizeDisplay;
        if (this.optimizeDisplay) {
            imageEventHandler = new OptimizeDisplayListener(imageView);
            imageEventHandler.setOnImageLoadedListener(new ImageLoadedListener(this));
            imageView.setOnImageEventListener(imageEventHandler);
        } else {
            imageEventHandler = null;
            imageView.setOnImageEventListener(null);
        }
    }

    private int initScaleType;

    /**
     * Optional; LoadCallbackAdapter checks it for null before each forward.
     */
    public void setProgressIndicator(ProgressIndicator progressIndicator) {
        this.progressIndicator = progressIndicator;
    }

}
