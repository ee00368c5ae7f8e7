/*
 * Shows a one-item download bottom menu with a cancel button whenever the shared page state has
 * position 1, the value set by a long press; choosing the item passes that state to
 * DownloadClickCallback.
 */
package com.norvidor.ui.bigimage;

import androidx.lifecycle.Observer;

import com.norvidor.ui.bigimage.viewmodel.ImageViewModel;

/**
 * 根据页面状态弹出菜单
 */
class ActionObserver implements Observer<ImageViewModel.PageState> {

    final ViewImageActivity activity;

    ActionObserver(ViewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ImageViewModel.PageState pageState) {
        // 长按图片，点击下载按钮
        if (pageState.getPosition() == 1) {
            com.kongzue.dialog.v3.BottomMenu.show(activity, new String[]{"下载图片"}, new DownloadClickCallback(this, pageState)).setShowCancelButton(true);
        }
    }
}
