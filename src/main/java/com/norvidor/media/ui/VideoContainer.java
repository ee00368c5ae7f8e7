/*
 * Frame layout sized to a video's aspect ratio. setVideoSize hands the dimensions to a
 * VideoMeasurer, which requests a new layout. Each measure pass then asks the measurer for a size
 * and applies it to this frame.
 */
package com.norvidor.media.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class VideoContainer extends FrameLayout {

    /**
     * The measurer holds this view so that it can call requestLayout on it whenever the video size
     * changes.
     */
    private VideoMeasurer videoMeasurer = new VideoMeasurer(this);

    public VideoContainer(Context context) {
        super(context);
    }

    public VideoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        videoMeasurer.setVideoSize(videoWidth, videoHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        videoMeasurer.measure(widthMeasureSpec, heightMeasureSpec);
        // Both specs are EXACTLY, so the frame and its children take the measurer's result instead
        // of the parent's original constraints.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(videoMeasurer.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(videoMeasurer.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
    }
}
