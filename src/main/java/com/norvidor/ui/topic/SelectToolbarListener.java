/*
 * Toolbar callbacks for the topic picker. Back finishes the activity, a title click hands this
 * listener to ToolbarListenerUtil.attachListener, and next does nothing.
 */
package com.norvidor.ui.topic;

import com.norvidor.widget.toolbar.ToolbarListenerUtil;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

class SelectToolbarListener implements ToolbarWrapperView.ToolbarListener {
    final TopicSelectListActivity activity;

    SelectToolbarListener(TopicSelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onTitleClick() {
        ToolbarListenerUtil.attachListener(this);
    }

    @Override
    public void onNextClick() {

    }
}
