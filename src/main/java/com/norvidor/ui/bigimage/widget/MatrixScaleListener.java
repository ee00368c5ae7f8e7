/*
 * Applies each pinch step to the view's drawMatrix, snapshots the result into matrixValues and
 * recomputes how far the image may pan each way.
 */
package com.norvidor.ui.bigimage.widget;

import android.graphics.Matrix;

import lib.common.ui.photo.OnScaleListener;

class MatrixScaleListener implements OnScaleListener {
    final SmoothScaleImageView view;

    MatrixScaleListener(SmoothScaleImageView view) {
        this.view = view;
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        //初始化画图的Matrix
        if (view.drawMatrix == null) {
            view.drawMatrix = new Matrix();
        }
        // Scaling pivots on the fixed centerX and centerY rather than on the gesture focus passed
        // in.
        view.drawMatrix.postScale(scaleFactor, scaleFactor, view.centerX, view.centerY);

        //拿到drawMatrix的9个数值
        view.drawMatrix.getValues(view.matrixValues);

        /**
         * 接下来计算 水平/垂直方向 可以移动的空隙值
         */
        view.horizontalSlack = view.fitWidth * view.matrixValues[Matrix.MSCALE_X] - view.centerX;
        // Each slack is the scaled fit size minus half the screen side; fitHeight 960, centerY 960
        // and scale 1.5 give 1440 - 960 = 480 px.
        view.verticalSlack = view.fitHeight * view.matrixValues[Matrix.MSCALE_Y] - view.centerY;
    }
}
