package com.norvidor.ui.message;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the position read in the method below; the idle check uses it to decide on paging.
 */
class MessageScrollListener extends RecyclerView.OnScrollListener {

    final MessageFragment fragment;
    int firstVisibleItem = 0;
    MessageScrollListener(MessageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int adpterCount = fragment.layoutManager.getChildCount();
        int lastVisbleItem = fragment.layoutManager.getItemCount()-1;
        // Loads more only when all hold: the scroll is idle, e() is above 0, j() is above 6, and
        // firstVisibleItem >= j() - 1. Example: with j() = 10, firstVisibleItem must be at least
        // 9.
        if (adpterCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && firstVisibleItem >= lastVisbleItem && fragment.layoutManager.getItemCount() > 6) {
            fragment.loadMessages(false);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // layoutManager can still be null, so the stored position is updated only once it exists.
        if(fragment.layoutManager != null){
            firstVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();
        }
    }
}
