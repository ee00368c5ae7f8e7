/*
 * Holds an item view through ViewAttachListener and adds nothing of its own.
 */
package com.norvidor.ui.bigimage.download;

import android.view.View;

import com.norvidor.base.ViewAttachListener;

public class ImageViewHolder extends ViewAttachListener {

    public ImageViewHolder(View itemView) {
        super(itemView);

    }
}
