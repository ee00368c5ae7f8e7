/*
 * Handles the toolbar of the user-post screen: back closes the activity, and the next button
 * clears browsing history and closes only when the list type is "history".
 */
package com.norvidor.ui.guest;

import b.m.f.util.ToastUtils;
import lib.core.history.HistoryManager;

import com.norvidor.widget.toolbar.ToolbarListenerUtil;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

class UserPostToolbarListener implements ToolbarWrapperView.ToolbarListener {
    final UserPostListActivity activity;

    UserPostToolbarListener(UserPostListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextClick() {
        // The literal comes first, so a null type just skips the clear.
        if ("history".equals(this.activity.type)) {
            HistoryManager.getInstance().clear();
            ToastUtils.showToast("已清空历史记录");
            this.activity.finish();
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
