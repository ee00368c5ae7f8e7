/*
 * Handles events from the feed's items, passed up through the adapter's parent listener.
 * 'open_bottom_menu' shows a one-entry menu whose copy action CopyClickListener carries out with
 * the event data. 'refresh_home_rec' reloads the page from the start, and other event names are
 * ignored.
 */
package com.norvidor.ui.index;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.v3.BottomMenu;
import com.norvidor.ui.viewholder.ListenerHelper;
import com.norvidor.ui.viewholder.ParentEventListener;

class RecommendActionListener implements ParentEventListener {
    final FragmentRecommend fragment;

    RecommendActionListener(FragmentRecommend fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(String event, Object data) {
        switch (event) {
            case "open_bottom_menu":
                // The menu has one entry, so CopyClickListener only ever sees position 0. The cast
                // throws unless fragment.getActivity() returns an AppCompatActivity.
                BottomMenu.show((AppCompatActivity) fragment.getActivity(), new String[]{"复制内容"}, new CopyClickListener(this, data)).setShowCancelButton(true);
                break;
            case "refresh_home_rec":
                fragment.loadData(true);
                break;
        }
    }

    @Override
    public ParentEventListener getParentListener() {
        // Finding the next listener up is left to ListenerHelper.
        return ListenerHelper.resolveParent(this);
    }
}
