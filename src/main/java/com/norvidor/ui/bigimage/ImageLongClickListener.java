/*
 * Turns a long press on an image into a new page state holding position 1 and that image's data.
 * It posts the state to the activity-scoped view model, where ActionObserver opens the download
 * menu.
 */
package com.norvidor.ui.bigimage;

import android.view.View;

import com.norvidor.bean.ImageData;
import com.norvidor.ui.bigimage.viewmodel.ImageViewModel;

/**
 * 长按图片时通知页面状态
 */
class ImageLongClickListener implements View.OnLongClickListener {

    final LongImagePreviewFragment fragment;

    final ImageData data;

    ImageLongClickListener(LongImagePreviewFragment fragment, ImageData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public boolean onLongClick(View v) {
        ImageViewModel.PageState pageState = new ImageViewModel.PageState();
        pageState.setPosition(1);
        pageState.setData(data);
        fragment.viewModel.setPageState(pageState);
        // Returning true consumes the long press.
        return true;
    }
}
