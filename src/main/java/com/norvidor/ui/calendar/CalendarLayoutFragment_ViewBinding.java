/*
 * Connects CalendarLayoutFragment's toolbar, status bar spacer, indicator, pager and card
 * container to its layout views by id, and clears them in unbind. A missing id or wrong view type
 * fails in the constructor, and a second unbind throws IllegalStateException.
 */
package com.norvidor.ui.calendar;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarolix.widget.indicator.IndicatorViewEllipse;
import com.norvidor.R;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class CalendarLayoutFragment_ViewBinding implements Unbinder {
  private CalendarLayoutFragment target;

  public CalendarLayoutFragment_ViewBinding(CalendarLayoutFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
    target.statusBarBlank = Utils.findRequiredView(source, R.id.status_bar_blank, "field 'statusBarBlank'");
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorViewEllipse, "field 'indicatorView'", IndicatorViewEllipse.class);
    target.viewPagerLayout = Utils.findRequiredViewAsType(source, R.id.viewPagerLayout, "field 'viewPagerLayout'", ViewPager.class);
    // calendar_card is the view ShareCallback captures as the shared image.
    target.calendarCard = Utils.findRequiredViewAsType(source, R.id.calendar_card, "field 'calendarCard'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CalendarLayoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above reject a repeated unbind.
    this.target = null;

    // After this, viewPagerLayout is null, which the title-click handler and RefreshEventObserver
    // check for.
    target.toolbar = null;
    target.statusBarBlank = null;
    target.indicatorView = null;
    target.viewPagerLayout = null;
    target.calendarCard = null;
  }
}
