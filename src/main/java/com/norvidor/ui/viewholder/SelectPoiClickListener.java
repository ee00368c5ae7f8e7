/*
 * Reports a click on a POI row to the holder's item listener as the row's position.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.widget.convenientlist.ItemListener;

class SelectPoiClickListener implements View.OnClickListener {
  final SelectPoiViewHolder holder;

  SelectPoiClickListener(SelectPoiViewHolder holder) {
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    // The listener and position are read at click time; a listener that is not a PoiItemListener
    // makes the cast throw.
    ItemListener listener = holder.item;
    if (listener != null) {
      ((SelectPoiViewHolder.PoiItemListener) listener).onItemClick(holder.position);
    }
  }
}
