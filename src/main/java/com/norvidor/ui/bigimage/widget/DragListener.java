/*
 * Pans the zoomed image by post-translating the view's drawMatrix, only while isFitScale is false
 * and only along axes whose bounds check accepts the step.
 */
package com.norvidor.ui.bigimage.widget;

import android.util.Log;

import lib.common.ui.photo.OnDragListener;

class DragListener implements OnDragListener {
    final SmoothScaleImageView view;

    DragListener(SmoothScaleImageView view) {
        this.view = view;
    }

    @Override
    public void onDrag(float dx, float dy) {

        Log.e("SmoothScaleImageView", "dx : " + dx + " dy : " + dy);

        if (!view.isFitScale) {
            // Axes are checked apart, so a diagonal drag still moves along the axis that has room.
            if (view.canMoveHorizontally(dx)) {
                view.drawMatrix.postTranslate(dx, 0);
                view.invalidate();
            }
            if (view.canMoveVertically(dy)) {
                view.drawMatrix.postTranslate(0, dy);
                view.invalidate();
            }
        }

    }
}
