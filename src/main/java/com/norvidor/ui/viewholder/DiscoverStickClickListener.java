/*
 * Passes a stick click to the item holder's listener as onCategoryPicked with the stick's uri. The
 * uri is not checked here, so the receiver must handle an empty one.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.config.bean.AppConfigBean;
import com.norvidor.widget.convenientlist.ItemListener;

class DiscoverStickClickListener implements View.OnClickListener {
  final DiscoverCategoryItemViewHolder holder;
  final AppConfigBean.HomeStick stick;

  DiscoverStickClickListener(DiscoverCategoryItemViewHolder holder, AppConfigBean.HomeStick stick) {
    this.holder = holder;
    this.stick = stick;
  }

  @Override public void onClick(View v) {
    // The item is read at click time, and the cast requires a CategoryListener such as
    // DiscoverCategoryItemListener; any other type throws ClassCastException.
    ItemListener listener = this.holder.item;
    if (listener != null) {
      ((DiscoverCategoryItemViewHolder.CategoryListener) listener).onCategoryPicked(stick.uri);
    }
  }
}
