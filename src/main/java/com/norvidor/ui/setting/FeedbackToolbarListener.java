/*
 * Maps toolbar taps on the feedback screen: back finishes the activity, a title tap passes this
 * listener to ToolbarListenerUtil.attachListener, and submit is handled in onNextClick.
 */
package com.norvidor.ui.setting;

import com.norvidor.widget.toolbar.ToolbarListenerUtil;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

class FeedbackToolbarListener implements ToolbarWrapperView.ToolbarListener {
    final FeedbackActivity activity;

    FeedbackToolbarListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextClick() {
        // The dialog goes up before either branch because submit, and the callbacks it leads to,
        // are what close it.
        activity.showProgress();
        if (activity.multiImagePublishView.getImageDataList().size() != 0) {
            activity.uploadImages();
        } else {
            activity.submit(null);
        }
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onTitleClick() {
        ToolbarListenerUtil.attachListener(this);
    }
}
