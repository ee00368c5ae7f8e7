/*
 * Debounced click handler on the member_follow_layout view; each accepted click calls
 * onMemberFollowLayout, which opens FansAndFollowListActivity with list type 2.
 */
package com.norvidor.ui.guest;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowLayoutClickAction extends DebouncingOnClickListener {
  final GuestDetailActivity_ViewBinding binding;

  final GuestDetailActivity activity;

  FollowLayoutClickAction(GuestDetailActivity_ViewBinding binding, GuestDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onMemberFollowLayout();
  }
}
