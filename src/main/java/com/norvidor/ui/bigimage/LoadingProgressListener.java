/*
 * Drives the fragment's arc progress view from image-loading callbacks. The view is shown on
 * start, receives each progress value, and is set to GONE on finish so it takes up no layout
 * space.
 */
package com.norvidor.ui.bigimage;

import android.view.View;

import com.norvidor.image.bigimage.view.ProgressIndicator;

/**
 * 显示图片加载进度
 */
class LoadingProgressListener implements ProgressIndicator {

    final LongImagePreviewFragment fragment;

    LoadingProgressListener(LongImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.progressLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        fragment.progressLoading.setVisibility(View.GONE);
    }

    @Override
    public void onProgress(int progress) {
        fragment.progressLoading.setCurrentNum(progress);
    }
}
