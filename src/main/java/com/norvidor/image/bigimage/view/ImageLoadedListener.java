/*
 * Passes OptimizeDisplayListener's loaded signal to BigImageView by hiding its thumbnail view. It
 * does nothing if no thumbnail has been inflated yet.
 */
package com.norvidor.image.bigimage.view;

import android.view.View;

import lib.image.viewer.loader.support.OptimizeDisplayListener;

/**
 * Used to hide the thumbnail view when image loaded.
 */
class ImageLoadedListener implements OptimizeDisplayListener.OnImageLoadedListener {

    final BigImageView view;

    ImageLoadedListener(BigImageView view) {
        this.view = view;
    }

    @Override
    public void onImageLoaded() {
        if (view.thumbnailView != null) {//当大图加载后，隐藏缩略图
            view.thumbnailView.setVisibility(View.GONE);
        }
    }
}
