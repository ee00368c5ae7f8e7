/*
 * A LinearLayout that tries to fit its content into the height it is given by narrowing the width
 * it measures at. onMeasure measures once, then remeasures with the width cut by another 20dp per
 * step, up to five steps, and counts the steps in zoomCount. The first time any narrowing happens,
 * a ZoomNotifier is posted to the main thread, which passes zoomCount to the registered
 * ZoomListener.
 */
package com.norvidor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.image2.MainThreadPoster;

import b.m.f.util.ScreenUtils;

public class InnerScreenLinearLayout extends LinearLayout {

  /**
   * Read directly by ZoomNotifier, which shares this package.
   */
  ZoomListener zoomListener;
  boolean zoomed;
  int zoomCount;

  public InnerScreenLinearLayout(final Context context) {
    super(context);
  }

  public InnerScreenLinearLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public InnerScreenLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    // Reset on every pass, so the count reflects only the latest measure. ZoomNotifier reads this
    // field when it runs, which may be after a later pass has changed it.
    zoomCount = 0;
    int specWidth = MeasureSpec.getSize(widthMeasureSpec);
    int specHeight = MeasureSpec.getSize(heightMeasureSpec);

    super.onMeasure(widthMeasureSpec, ScreenUtils.dp2px(1200.0F));
    int maxWidthReduce = 5;
    int eachReduce = ScreenUtils.dp2px(20.0F);
    // Narrow the width step by step until the content fits the available height
    for (int i = 1; i <= maxWidthReduce; i++) {
      // The height is checked before each narrower attempt, so content that already fits leaves
      // zoomCount at 0 and triggers no notification.
      if (getMeasuredHeight() <= specHeight) {
        break;
      }
      zoomCount++;
      // At step i the width is specWidth minus i times 20dp. With 20dp equal to 40px and specWidth
      // 1080, the steps try 1040, 1000 and so on, down to 880 at step five.
      super.onMeasure(MeasureSpec.makeMeasureSpec(specWidth - eachReduce * i, MeasureSpec.getMode(widthMeasureSpec)), specHeight);
    }
    if (zoomCount > 0) {
      // zoomed is never reset, so the listener hears only about the first narrowing, even if later
      // passes need more or fewer steps.
      if (!zoomed) {

        zoomed = true;
        // With no listener at measure time, nothing is posted yet zoomed still becomes true, so a
        // listener set later is never told of that narrowing.
        if (zoomListener != null) {
          MainThreadPoster.getInstance().post(new ZoomNotifier(this));
        }
      }
    }
  }

  public void setOnZoomListener(final ZoomListener zoomListener) {
    this.zoomListener = zoomListener;
  }

  public interface ZoomListener {

    void onZoom(int zoomCount);
  }


}
