/*
 * Opens a bottom menu with one copy action whenever a child view reports an event, handing that
 * event's object to CopyClickListener, and resolves its own parent through ListenerHelper.
 */
package com.norvidor.ui.guest;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.v3.BottomMenu;
import com.norvidor.ui.viewholder.ListenerHelper;
import com.norvidor.ui.viewholder.ParentEventListener;

class ContentMenuListener implements ParentEventListener {
    final PostListFragment fragment;

    ContentMenuListener(PostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(String name, Object object) {

        String[] items = new String[]{"复制内容"};
        // The host activity must be an AppCompatActivity or this cast throws; the event name is
        // ignored.
        BottomMenu.show((AppCompatActivity) fragment.getActivity(), items, new CopyClickListener(this, object))
                .setShowCancelButton(true);

    }

    @Override
    public ParentEventListener getParentListener() {
        return ListenerHelper.resolveParent(this);
    }
}
