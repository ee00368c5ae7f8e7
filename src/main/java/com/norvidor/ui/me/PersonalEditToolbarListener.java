/*
 * Toolbar handler for PersonalEditActivity. Next saves the profile and back finishes the activity.
 * A title tap passes this listener to ToolbarListenerUtil.attachListener.
 */
package com.norvidor.ui.me;

import com.norvidor.widget.toolbar.ToolbarListenerUtil;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

class PersonalEditToolbarListener implements ToolbarWrapperView.ToolbarListener {

    final PersonalEditActivity activity;

    PersonalEditToolbarListener(PersonalEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void onNextClick() {
        activity.saveProfile();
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
