/*
 * Click listener for the user agreement row, built by the view binding. ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks before doClick forwards to
 * AboutMeActivity.onUserAgreement.
 */
package com.norvidor.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAgreementClickListener extends DebouncingOnClickListener {
  final AboutMeActivity_ViewBinding binding;

  final AboutMeActivity activity;

  UserAgreementClickListener(AboutMeActivity_ViewBinding viewBinding,
      AboutMeActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onUserAgreement();
  }
}
