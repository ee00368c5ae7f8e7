/*
 * Debounced click handler on the more view; each accepted click calls onMore, which opens the
 * bottom menu with the report item.
 */
package com.norvidor.ui.guest;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreClickAction extends DebouncingOnClickListener {
  final GuestDetailActivity_ViewBinding binding;

  final GuestDetailActivity activity;

  MoreClickAction(GuestDetailActivity_ViewBinding binding, GuestDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onMore();
  }
}
