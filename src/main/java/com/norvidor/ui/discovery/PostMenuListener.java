/*
 * Receives events from feed items. On "open_bottom_menu" it shows a bottom menu with a single copy
 * entry and a cancel button, and ClipboardCopyCallback handles the choice.
 */
package com.norvidor.ui.discovery;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.v3.BottomMenu;
import com.norvidor.ui.viewholder.ListenerHelper;
import com.norvidor.ui.viewholder.ParentEventListener;

class PostMenuListener implements ParentEventListener {

    final DiscoveryFragment fragment;

    PostMenuListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(String key, Object data) {
        switch (key) {
            case "open_bottom_menu":
                // The host activity must be an AppCompatActivity for this cast. The event data is
                // passed unchanged to the copy handler.
                BottomMenu.show((AppCompatActivity) fragment.getActivity(), new String[]{"复制内容"}, new ClipboardCopyCallback(this, data)).setShowCancelButton(true);
                break;
        }
    }

    @Override
    public ParentEventListener getParentListener() {
        // Delegates the lookup to ListenerHelper.resolveParent.
        return ListenerHelper.resolveParent(this);
    }
}
