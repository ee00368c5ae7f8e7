/*
 * Forwards a click on one image of a MultiImageView to that view's listener, passing the image's
 * index. It reads the listener at click time and does nothing if none is set.
 */
package com.norvidor.ui.view;

import android.view.View;

class MultiImageClickListener implements View.OnClickListener {

    final MultiImageView parent;
    final int position;

    MultiImageClickListener(MultiImageView parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (parent.clickListener != null) {
            parent.clickListener.onImageClick(position);
        }
    }
}
