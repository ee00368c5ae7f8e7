/*
 * Handles toolbar events on the province screen: back closes it, next does nothing, and a title
 * tap passes this listener to ToolbarListenerUtil.
 */
package com.norvidor.ui.location;

import com.norvidor.widget.toolbar.ToolbarListenerUtil;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

class ProvinceToolbarListener implements ToolbarWrapperView.ToolbarListener {

    final ProvinceSearchActivity activity;

    ProvinceToolbarListener(ProvinceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    /**
     * The province screen has no next action.
     */
    @Override
    public void onNextClick() {

    }

    @Override
    public void onTitleClick() {
        ToolbarListenerUtil.attachListener(this);
    }
}
