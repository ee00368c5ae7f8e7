/*
 * Click handler for an image cell's remove button: at click time it reads the holder's
 * parentListener and, if one is set, sends "publish_image_click_remove" with the LocalImageData
 * captured when the cell was bound; with no listener the click is dropped.
 */
package com.norvidor.widget.multiimage;

import android.view.View;

import com.norvidor.bean.LocalImageData;
import com.norvidor.ui.viewholder.ParentEventListener;

class RemoveImageClickListener implements View.OnClickListener {

    final MultiImageViewHolder holder;
    final LocalImageData data;

    RemoveImageClickListener(MultiImageViewHolder holder, LocalImageData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        ParentEventListener parentEventListener = holder.parentListener;
        if (parentEventListener != null)
            parentEventListener.onEvent("publish_image_click_remove", data);
    }
}
