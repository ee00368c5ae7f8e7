/*
 * Forwards debounced taps on the captcha button to LoginActivity.onCaptchaGet, so a burst of quick
 * taps reaches the activity as a single request.
 */
package com.norvidor.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CaptchaGetClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  CaptchaGetClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onCaptchaGet();
  }
}
