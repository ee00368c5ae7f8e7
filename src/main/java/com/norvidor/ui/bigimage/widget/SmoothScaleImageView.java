/*
 * Adds pinch zoom and drag panning to the drawee image view by concatenating its own drawMatrix
 * onto the canvas before the image is drawn. A ScaleAttacher detects gestures and reports to the
 * three listener classes in this package, which change this view's package-private fields. Scale
 * steps update drawMatrix and the pan slack, drags translate drawMatrix within that slack, and a
 * return to fit resets it. Image setters and frame changes call update on the attacher.
 */
package com.norvidor.ui.bigimage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import b.m.f.util.ScreenUtils;
import lib.common.ui.photo.OnDoubleClickListener;
import lib.common.ui.photo.ScaleAttacher;

import com.facebook.drawee.view.SimpleDraweeView;

public class SmoothScaleImageView extends SimpleDraweeView {

    Matrix drawMatrix;
    /**
     * Snapshot of drawMatrix taken after each scale step; its translation entries are the centers
     * of the allowed pan ranges.
     */
    float[] matrixValues;       //0,4,8
    int fitWidth,fitHeight;     //控件适应大小

    private int imageWidth, imageHeight;
    /**
     * Half the screen's short and long sides, not the view's own size; used as the scale pivot and
     * in the slack formula.
     */
    int centerX;
    int centerY;
    private ScaleAttacher attacher;
    private ScaleType pendingScaleType;
    /**
     * Starts true, and while it is true DragListener ignores drags; only CanMoveListener changes
     * it.
     */
    boolean isFitScale;
    float horizontalSlack, verticalSlack;
    OnCanMoveListener canMoveListener;

    public SmoothScaleImageView(Context context) {
        this(context, null);
    }

    public SmoothScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public interface OnCanMoveListener {
        void onCanMove(boolean canMove);
    }

    private void initAttacher(){
        attacher = new ScaleAttacher(this);
        centerX = ScreenUtils.getShortSide() / 2;
        centerY = ScreenUtils.getLongSide() / 2;
        // Fit width is half the short side and fit height follows the image aspect, so 1000 by
        // 1500 with centerX 540 gives 810; with zero width this is skipped and both stay 0.
        if(imageWidth != 0) {
            float r = (float) imageHeight / imageWidth;
            fitHeight = (int) (r * centerX);
            fitWidth = centerX;
        }
        matrixValues = new float[9];
        isFitScale = true;

        ((ScaleAttacher) attacher).setOnScaleListener(new MatrixScaleListener(SmoothScaleImageView.this));
        ((ScaleAttacher) attacher).setOnFitChangeListener(new CanMoveListener(SmoothScaleImageView.this));
        ((ScaleAttacher) attacher).setOnDragListener(new DragListener(SmoothScaleImageView.this));


        // setScaleType can run from the superclass constructor before attacher exists; the stored
        // type is applied once the attacher is ready.
        if (pendingScaleType != null) {
            setScaleType(pendingScaleType);
            pendingScaleType = null;
        }
    }


    private void initialize() {
        drawMatrix = new Matrix();
        initAttacher();
    }

    @Override
    public Matrix getImageMatrix() {
        return attacher.getImageMatrix();
    }

    public float getScale() {
        return attacher.getScale();
    }

    @Override
    public ScaleType getScaleType() {
        return attacher.getScaleType();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        // Concatenating before super.onDraw draws the image through the zoom and pan matrix.
        canvas.concat(drawMatrix);
        super.onDraw(canvas);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            ((ScaleAttacher) attacher).update();
        }
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // May run during superclass construction while attacher is still null; the attacher made
        // here is replaced by initAttacher.
        if (attacher == null) {
            attacher = new ScaleAttacher(this);
        }
        ((ScaleAttacher) attacher).update();

    }

    /**
     * Also called by CanMoveListener when the image returns to fit, undoing all zoom and pan.
     */
    public void resetMatrix() {
        if (drawMatrix != null) {
            drawMatrix.reset();
        }
        if (attacher != null) {
            ((ScaleAttacher) attacher).reset();
        }
        invalidate();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        ((ScaleAttacher) attacher).update();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        ((ScaleAttacher) attacher).update();
    }

    public void setOnCanMoveListener(OnCanMoveListener listener) {
        this.canMoveListener = listener;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        ((ScaleAttacher) attacher).setOnClickListener(l);
    }

    /**
     * 设置双击监听
     *
     * @param newOnDobuleClickListener 监听变量
     */
    public void setOnDoubleClickListener(OnDoubleClickListener newOnDobuleClickListener) {
        ((ScaleAttacher) attacher).setOnDoubleClickListener(newOnDobuleClickListener);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener l) {
        ((ScaleAttacher) attacher).setOnLongClickListener(l);
    }

    public void setScale(float scale) {
        ((ScaleAttacher) attacher).setScale(scale);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (attacher == null) {
            pendingScaleType = scaleType;
        } else {
            ((ScaleAttacher) attacher).setScaleType(scaleType);
        }
    }



    /**
     * @return true 表示在垂直方向上能够移动，从而不会看到白边
     */
    final boolean canMoveVertically(float dy) {
        //用来存放矩阵的9个值
        float[] values = new float[9];
        // Tests the move on a copy of the matrix: the new y translation must lie strictly inside
        // the snapshot value plus or minus verticalSlack, so with snapshot 0, slack 480 and
        // current -470, dy -20 gives -490 and is refused.
        drawMatrix.getValues(values);
        values[5] += dy;
        return values[5] < matrixValues[5] + verticalSlack && values[5] > matrixValues[5] - verticalSlack;
    }

    /**
     * @return true 表示在水平方向上能够移动，从而不会看到白边
     */
    boolean canMoveHorizontally(float dx) {
        // Same test on the x translation; a slack of zero or less rejects every move because the
        // open range is empty.
        float[] values = new float[9];
        drawMatrix.getValues(values);
        values[2] += dx;
        return values[2] < matrixValues[2] + horizontalSlack && values[2] > matrixValues[2] - horizontalSlack;
    }
}
