/*
 * Tells ItemOffsetTracker how many rows each type takes in MessageAdapter: one header, one per
 * message, and one placeholder only when the list is null or empty; other types get zero.
 */
package com.norvidor.ui.message.adapter;

import com.norvidor.widget.ItemOffsetTracker;

class MessageTypeCounter implements ItemOffsetTracker.SizeProvider {

    final MessageAdapter adapter;

    MessageTypeCounter(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int sizeOf(int type) {
        if (type == 0) {
            return 1;
        }
        if (type == 1) {
            return adapter.messages != null ? adapter.messages.size() : 0;
        }
        if (type == 1099) {
            return adapter.messages == null || adapter.messages.size() == 0 ? 1 : 0;
        }
        return 0;
    }
}
