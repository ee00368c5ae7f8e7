/*
 * Relays ImageLoader callbacks to a BigImageView. onStart inflates the thumbnail, then notifies
 * the progress indicator. onSuccess records the file before displaying it. onFinish and onProgress
 * pass through only when an indicator is set. onFail has an empty body.
 */
package com.norvidor.image.bigimage.view;

import lib.image.viewer.loader.core.ImageLoader;

import java.io.File;

/**
 * Load callback, forwards the load events to the view.
 */
class LoadCallbackAdapter implements ImageLoader.Callback {

    final BigImageView view;

    LoadCallbackAdapter(BigImageView view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        view.initThumbnailView();
        if (view.progressIndicator != null) {
            view.progressIndicator.onStart();
        }
    }

    @Override
    public void onSuccess(File imageFile) {
        // The file is recorded even when showFile then skips it because it does not exist.
        view.loadedFiles.add(imageFile);
        view.showFile(imageFile);
    }

    @Override
    public void onFinish() {
        if (view.progressIndicator != null) {
            view.progressIndicator.onFinish();
        }
    }

    @Override
    public void onFail(Throwable t) {
    }

    @Override
    public void onProgress(int progress) {
        if (view.progressIndicator != null) {
            view.progressIndicator.onProgress(progress);
        }
    }

}
