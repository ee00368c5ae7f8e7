/*
 * Reports a click on a topic row to the holder's item listener, passing the row's position.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.widget.convenientlist.ItemListener;

class SelectTopicClickListener implements View.OnClickListener {
  final SelectTopicViewHolder holder;

  SelectTopicClickListener(SelectTopicViewHolder holder) {
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    // Read at click time; the cast fails unless the listener implements TopicItemListener.
    ItemListener listener = holder.item;
    if (listener != null) {
      ((SelectTopicViewHolder.TopicItemListener) listener).onItemClick(holder.position);
    }
  }
}
