/*
 * Forwards each click on the empty-state holder to the supplied listener, which must be non-null
 * when a click arrives.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

class DelegatingClickListener implements View.OnClickListener {
  final EmptyViewHolder holder;
  final View.OnClickListener listener;

  DelegatingClickListener(EmptyViewHolder holder, View.OnClickListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  @Override public void onClick(View v) {
    this.listener.onClick(v);
  }
}
