/*
 * Forwards a follow click to the holder's item listener along with the row position.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.widget.convenientlist.ItemListener;

class FansAndFollowClickListener implements View.OnClickListener {
  final FansAndFollowViewHolder holder;

  FansAndFollowClickListener(FansAndFollowViewHolder holder) {
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    // Both item and position are read at click time; the listener must be a FollowListener, or the
    // cast throws.
    ItemListener listener = holder.item;
    if (listener != null) {
      ((FansAndFollowViewHolder.FollowListener) listener).onFollow(holder.position);
    }
  }
}
