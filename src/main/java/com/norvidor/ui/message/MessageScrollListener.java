package com.norvidor.ui.message;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the position read in the method below; the idle check uses it to decide on paging.
 */
class MessageScrollListener extends RecyclerView.OnScrollListener {

    final MessageFragment fragment;
    int lastVisibleItem = 0;
    MessageScrollListener(MessageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int childCount = fragment.layoutManager.getChildCount();
        int lastIndex = fragment.layoutManager.getItemCount()-1;
        // Loads more only when all hold: the scroll is idle, childCount is above 0, the item count
        // is above 6, and lastVisibleItem >= lastIndex. Example: with 10 items, lastVisibleItem
        // must be at least 9.
        if (childCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= lastIndex && fragment.layoutManager.getItemCount() > 6) {
            fragment.loadMessages(false);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // layoutManager can still be null, so the stored position is updated only once it exists.
        if(fragment.layoutManager != null){
            lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();
        }
    }
}
