/*
 * Click handler for the trailing add cell: at click time it reads the holder's parentListener, and
 * if one is set it sends a "publish_image_click_add" event with an empty string as data; otherwise
 * the click does nothing.
 */
package com.norvidor.widget.multiimage;

import android.view.View;

import com.norvidor.ui.viewholder.ParentEventListener;

class AddClickListener implements View.OnClickListener {

    final AddImageViewHolder addImageViewHolder;

    AddClickListener(AddImageViewHolder addImageViewHolder) {
        this.addImageViewHolder = addImageViewHolder;
    }

    @Override
    public void onClick(View v) {
        ParentEventListener parentEventListener = addImageViewHolder.parentListener;
        if (parentEventListener != null)
            parentEventListener.onEvent("publish_image_click_add", "");
    }
}
