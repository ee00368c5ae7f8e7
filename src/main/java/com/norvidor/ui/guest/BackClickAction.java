/*
 * Debounced click handler that the view binding attaches to the back view; each accepted click
 * calls GuestDetailActivity.onBack, which finishes the activity.
 */
package com.norvidor.ui.guest;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickAction extends DebouncingOnClickListener {
  final GuestDetailActivity_ViewBinding binding;

  final GuestDetailActivity activity;

  BackClickAction(GuestDetailActivity_ViewBinding binding, GuestDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBack();
  }
}
