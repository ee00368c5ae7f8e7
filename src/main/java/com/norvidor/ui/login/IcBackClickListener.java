/*
 * Forwards debounced taps on the back icon to LoginActivity.onIcBack, which finishes the login
 * screen; quick repeated taps collapse into one call.
 */
package com.norvidor.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IcBackClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  IcBackClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onIcBack();
  }
}
