package com.norvidor.media.ui;

import android.view.View;

/**
 * Fits videoWidth:videoHeight into the given MeasureSpecs. Call measure before reading the
 * getters.
 */
public class VideoMeasurer {
    private int videoWidth;
    private int videoHeight;
    private int measuredWidth;
    private int measuredHeight;
    private View view;

    public VideoMeasurer(View view) {
        this.view = view;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        // The new size is only used on the next measure, hence the layout request.
        view.requestLayout();
    }

    public void measure(int widthSpec, int heightSpec) {
        // These are the spec sizes for EXACTLY and AT_MOST, and the video size for UNSPECIFIED,
        // which is 0 while no video size is set.
        measuredWidth = View.getDefaultSize(videoWidth, widthSpec);
        measuredHeight = View.getDefaultSize(videoHeight, heightSpec);

        // without a known video size the spec sizes are kept as they are
        if (measuredWidth > 0 && measuredHeight > 0 && videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = View.MeasureSpec.getMode(widthSpec);
            int widthSpecSize = View.MeasureSpec.getSize(widthSpec);
            int heightSpecMode = View.MeasureSpec.getMode(heightSpec);
            int heightSpecSize = View.MeasureSpec.getSize(heightSpec);

            if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                // the size is fixed
                measuredWidth = widthSpecSize;
                measuredHeight = heightSpecSize;

                // adjust size based on aspect ratio
                if ( videoWidth * measuredHeight < measuredWidth * videoHeight ) {
                    measuredWidth = measuredHeight * videoWidth / videoHeight;
                } else if ( videoWidth * measuredHeight > measuredWidth * videoHeight ) {
                    measuredHeight = measuredWidth * videoHeight / videoWidth;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                // only the width is fixed, adjust the height to match aspect ratio if possible
                measuredWidth = widthSpecSize;
                measuredHeight = measuredWidth * videoHeight / videoWidth;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && measuredHeight > heightSpecSize) {
                    // couldn't match aspect ratio within the constraints
                    measuredHeight = heightSpecSize;
                }
            } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                // only the height is fixed, adjust the width to match aspect ratio if possible
                measuredHeight = heightSpecSize;
                measuredWidth = measuredHeight * videoWidth / videoHeight;
                if (widthSpecMode == View.MeasureSpec.AT_MOST && measuredWidth > widthSpecSize) {
                    // couldn't match aspect ratio within the constraints
                    measuredWidth = widthSpecSize;
                }
            } else {
                // neither the width nor the height are fixed, try to use actual video size
                measuredWidth = videoWidth;
                measuredHeight = videoHeight;
                // Height is clamped first, then width. The width clamp can shrink the height
                // again, and both steps keep the ratio.
                if (heightSpecMode == View.MeasureSpec.AT_MOST && measuredHeight > heightSpecSize) {
                    // too tall, decrease both width and height
                    measuredHeight = heightSpecSize;
                    measuredWidth = measuredHeight * videoWidth / videoHeight;
                }
                if (widthSpecMode == View.MeasureSpec.AT_MOST && measuredWidth > widthSpecSize) {
                    // too wide, decrease both width and height
                    measuredWidth = widthSpecSize;
                    measuredHeight =  measuredWidth * videoHeight / videoWidth;
                }
            }
        }
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }
}
