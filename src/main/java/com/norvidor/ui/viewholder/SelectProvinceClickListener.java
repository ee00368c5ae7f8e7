/*
 * Reports a click on a province row to the holder's item listener, passing the row's position.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.widget.convenientlist.ItemListener;

class SelectProvinceClickListener implements View.OnClickListener {
  final SelectProvinceViewHolder holder;

  SelectProvinceClickListener(SelectProvinceViewHolder holder) {
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    // The item is read at click time; it must implement ProvinceItemListener, or the cast throws
    // ClassCastException.
    ItemListener listener = holder.item;
    if (listener != null) {
      ((SelectProvinceViewHolder.ProvinceItemListener) listener).onItemClick(holder.position);
    }
  }
}
