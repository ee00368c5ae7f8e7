/*
 * Connects CalendarFragment's view fields to the views of its inflated layout by id, and releases
 * them in unbind. The constructor looks up each id in the given view. A required lookup throws an
 * exception naming the field when the id is missing or the view has another type. unbind nulls
 * every field once, and a second call throws IllegalStateException.
 */
package com.norvidor.ui.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.widget.InnerScreenLinearLayout;

public class CalendarFragment_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, which is how a repeated unbind is detected.
   */
  private CalendarFragment target;

  public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
    this.target = target;

    // card_layout must be an InnerScreenLinearLayout because renderCard sets its zoom listener.
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", InnerScreenLinearLayout.class);
    // The next and last cards are only shown or hidden, so a plain View is enough.
    target.nextCardLayout = Utils.findRequiredView(source, R.id.next_card_layout, "field 'nextCardLayout'");
    target.lastCardLayout = Utils.findRequiredView(source, R.id.last_card_layout, "field 'lastCardLayout'");
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", SimpleDraweeView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.yi1 = Utils.findRequiredViewAsType(source, R.id.yi1, "field 'yi1'", TextView.class);
    target.yi2 = Utils.findRequiredViewAsType(source, R.id.yi2, "field 'yi2'", TextView.class);
    target.yi3 = Utils.findRequiredViewAsType(source, R.id.yi3, "field 'yi3'", TextView.class);
    target.ji1 = Utils.findRequiredViewAsType(source, R.id.ji1, "field 'ji1'", TextView.class);
    target.ji2 = Utils.findRequiredViewAsType(source, R.id.ji2, "field 'ji2'", TextView.class);
    target.ji3 = Utils.findRequiredViewAsType(source, R.id.ji3, "field 'ji3'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind fails at the check above.
    this.target = null;

    // Dropping these references stops the fragment from holding its old views.
    target.cardLayout = null;
    target.nextCardLayout = null;
    target.lastCardLayout = null;
    target.year = null;
    target.month = null;
    target.day = null;
    target.cover = null;
    target.content = null;
    target.yi1 = null;
    target.yi2 = null;
    target.yi3 = null;
    target.ji1 = null;
    target.ji2 = null;
    target.ji3 = null;
  }
}
