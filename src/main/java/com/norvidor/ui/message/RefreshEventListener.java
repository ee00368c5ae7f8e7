/*
 * Reloads the fragment's messages when a child row sends an event of type refresh_home_rec; every
 * other event type is ignored.
 */
package com.norvidor.ui.message;

import com.norvidor.ui.viewholder.ParentEventListener;

/**
 * The empty row's "点击刷新" reloads the message list.
 */
class RefreshEventListener implements ParentEventListener {

    final MessageFragment fragment;

    RefreshEventListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(String type, Object data) {
        if ("refresh_home_rec".equals(type)) {
            fragment.loadMessages(true);
        }
    }

    @Override
    public ParentEventListener getParentListener() {
        return null;
    }
}
