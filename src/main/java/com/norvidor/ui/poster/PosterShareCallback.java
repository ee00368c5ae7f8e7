/*
 * Runs after the storage permission request. On success it captures the real poster container and
 * hands the result to ShareResultObserver; on failure it does nothing, and the screen stays open.
 */
package com.norvidor.ui.poster;

import app.permission.PermissionCallback;

import lib.common.image.capture.ScreenshotCapturer;

class PosterShareCallback implements PermissionCallback {
    final GenerateClickListener generateListener;

    PosterShareCallback(GenerateClickListener generateListener) {
        this.generateListener = generateListener;
    }

    @Override
    public void success() {

        new ScreenshotCapturer()
                .capture(generateListener.activity.realContentContainer)
                .subscribe(new ShareResultObserver(PosterShareCallback.this));

    }

    @Override
    public void onFailure() {

    }
}
