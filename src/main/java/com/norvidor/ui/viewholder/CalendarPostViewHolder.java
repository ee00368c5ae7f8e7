package com.norvidor.ui.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder exposing a single cover image filled in by its ViewBinding.
 */
public class CalendarPostViewHolder extends RecyclerView.ViewHolder implements ParentEventListener {

    SimpleDraweeView cover;

    protected CalendarPostViewHolder() {
        super(null);
    }
}
