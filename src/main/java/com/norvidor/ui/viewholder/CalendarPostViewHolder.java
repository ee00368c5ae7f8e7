/*
 * RecyclerView row holder with a single cover image. The constructor binds that image through
 * ButterKnife, so the row layout must supply it.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

public class CalendarPostViewHolder extends RecyclerView.ViewHolder implements ParentEventListener {

    SimpleDraweeView cover;

    protected CalendarPostViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
