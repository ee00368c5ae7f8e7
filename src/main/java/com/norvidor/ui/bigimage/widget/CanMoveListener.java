/*
 * Handles the attacher's fit-state reports. On a change it stores the new state in isFitScale and
 * resets the view's zoom and pan when the state is true. It then tells the view's
 * OnCanMoveListener.
 */
package com.norvidor.ui.bigimage.widget;

import android.view.ViewGroup;
import android.view.ViewParent;

import lib.common.ui.photo.ScaleAttacher;

class CanMoveListener implements ScaleAttacher.OnFitChangeListener {
    final SmoothScaleImageView view;

    CanMoveListener(SmoothScaleImageView view) {
        this.view = view;
    }

    @Override
    public void onFitChanged(boolean canMove) {

        // Repeated reports of the same state return early, so the reset and the callback run only
        // on transitions.
        if (canMove == view.isFitScale) {
            return;
        }


        view.isFitScale = canMove;

        if (canMove) {
            view.resetMatrix();
        }
        if (view.canMoveListener != null) {
            view.canMoveListener.onCanMove(canMove);
        }


        //向上遍历所有的父控件
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (!(parent instanceof ViewGroup)) {
                break;
            }
            parent = parent.getParent();
        }
    }
}
