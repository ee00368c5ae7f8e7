/*
 * Forwards debounced taps on the login button to LoginActivity.onLoginBtn, so quick repeated taps
 * start one validation and login attempt.
 */
package com.norvidor.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  LoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onLoginBtn();
  }
}
