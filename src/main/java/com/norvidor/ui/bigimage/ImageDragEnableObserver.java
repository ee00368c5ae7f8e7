/*
 * Copies the shared loading flag onto the fragment's drag-to-close layout; the activity applies
 * the same flag to lock paging.
 */
package com.norvidor.ui.bigimage;

import androidx.lifecycle.Observer;

/**
 * 控制图片是否可以拖动
 */
class ImageDragEnableObserver implements Observer<Boolean> {

    final LongImagePreviewFragment fragment;

    ImageDragEnableObserver(LongImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        fragment.mDragZoomLayout.setDragEnable(aBoolean);
    }
}
