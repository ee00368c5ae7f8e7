/*
 * Forwards debounced taps on the user-agreement area to LoginActivity.onUserAgreementLayout, which
 * opens the agreement page in a web view.
 */
package com.norvidor.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAgreementClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  UserAgreementClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onUserAgreementLayout();
  }
}
