/*
 * Tells PostAdapter's offset tracker how many rows each view type takes: type 0 gets one per item,
 * and type 1099 gets one placeholder row only when the list is null or empty.
 */
package com.norvidor.ui.guest.adapter;

import com.norvidor.widget.ItemOffsetTracker;

import java.util.List;

class ItemCountProvider implements ItemOffsetTracker.SizeProvider {
    final PostAdapter adapter;
    final List items;

    ItemCountProvider(PostAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public int sizeOf(int viewType) {
        int result = 0;
        if (viewType == 0) {
            result = items != null ? items.size() : 0;
        } else if (viewType == 1099) {
            result = items == null || items.size() == 0 ? 1 : 0;
        }
        return result;
    }
}
