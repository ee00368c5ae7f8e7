/*
 * Click handler for a whole image cell: at click time it reads the holder's parentListener and, if
 * one is set, sends "publish_image_click_show" with the LocalImageData captured when the cell was
 * bound; with no listener the click is dropped.
 */
package com.norvidor.widget.multiimage;

import android.view.View;

import com.norvidor.bean.LocalImageData;
import com.norvidor.ui.viewholder.ParentEventListener;

class ShowImageClickListener implements View.OnClickListener {

    final MultiImageViewHolder holder;
    final LocalImageData data;

    ShowImageClickListener(MultiImageViewHolder holder, LocalImageData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        ParentEventListener parentEventListener = holder.parentListener;
        if (parentEventListener != null)
            parentEventListener.onEvent("publish_image_click_show", data);
    }
}
