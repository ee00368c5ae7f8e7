/*
 * When the subsampling view reports its image ready, compares source and view sizes. For an image
 * at least twice as tall as it is wide, or twice as wide as it is tall, it sets double-tap zoom to
 * the scale that fills the view's width or height, and raises the max scale if needed so that zoom
 * is reachable. onImageLoaded is passed on to an optional listener.
 */
package lib.image.viewer.loader.support;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Image event listener of the subsampling view: once the image is ready it sets the double-tap
 * zoom so that a long or wide image fills the view on its short side, and reports the load.
 */
public class OptimizeDisplayListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {

    private static final int LONG_IMAGE_RATIO = 2;

    private final SubsamplingScaleImageView imageView;
    private int initScaleType;
    private OnImageLoadedListener onImageLoadedListener;

    public interface OnImageLoadedListener {
        void onImageLoaded();
    }

    public OptimizeDisplayListener(SubsamplingScaleImageView imageView) {
        this.imageView = imageView;
    }

    public void setInitScaleType(int initScaleType) {
        this.initScaleType = initScaleType;
    }

    public void setOnImageLoadedListener(OnImageLoadedListener listener) {
        this.onImageLoadedListener = listener;
    }

    @Override
    public void onReady() {
        int imageWidth = imageView.getSWidth();
        int imageHeight = imageView.getSHeight();
        int viewWidth = imageView.getWidth();
        int viewHeight = imageView.getHeight();
        // Returning while any size is still unknown keeps zero out of the divisions below.
        if (imageWidth <= 0 || imageHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        // Example: a 1080×1920 view and a 1000×4000 image give fillWidth 1.08 and fillHeight 0.48;
        // 4000 ≥ 2·1000, so double-tap zooms to 1.08.
        float fillWidth = (float) viewWidth / imageWidth;
        float fillHeight = (float) viewHeight / imageHeight;
        // An exact 2:1 counts; an image that is neither long nor wide keeps the view's default
        // double-tap scale.
        boolean longImage = imageHeight >= LONG_IMAGE_RATIO * imageWidth;
        boolean wideImage = imageWidth >= LONG_IMAGE_RATIO * imageHeight;
        if (longImage) {
            imageView.setDoubleTapZoomScale(fillWidth);
            // The max scale is only ever raised here, so the double-tap target is not clamped
            // below it.
            imageView.setMaxScale(Math.max(imageView.getMaxScale(), fillWidth));
        } else if (wideImage) {
            imageView.setDoubleTapZoomScale(fillHeight);
            imageView.setMaxScale(Math.max(imageView.getMaxScale(), fillHeight));
        }
    }

    @Override
    public void onImageLoaded() {
        // The listener is optional; without one the load goes unreported.
        if (onImageLoadedListener != null) {
            onImageLoadedListener.onImageLoaded();
        }
    }
}
