package com.norvidor.ui.bigimage;

import com.norvidor.ui.bigimage.dragzoom.EnterAndExitZoomLayout;

/**
 * 缩小退出完成后关闭页面
 */
class ExitOnZoomOutListener implements EnterAndExitZoomLayout.OnTransformListener {

    final LongImagePreviewFragment fragment;

    ExitOnZoomOutListener(LongImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTransformStart(EnterAndExitZoomLayout.Status status) {

    }

    @Override
    public void onTransformEnd(EnterAndExitZoomLayout.Status status) {
        // Only a finished transform in STATE_OUT closes anything, and nothing happens while
        // getActivity() returns null.
        if (status == EnterAndExitZoomLayout.Status.STATE_OUT) {
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        }
    }
}
