/*
 * Debounced click handler on the member_fans_layout view; each accepted click calls
 * onMemberFansLayout, which opens FansAndFollowListActivity with list type 1.
 */
package com.norvidor.ui.guest;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FansLayoutClickAction extends DebouncingOnClickListener {
  final GuestDetailActivity_ViewBinding binding;

  final GuestDetailActivity activity;

  FansLayoutClickAction(GuestDetailActivity_ViewBinding binding, GuestDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onMemberFansLayout();
  }
}
