package com.norvidor.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Highlights the login button once both the phone and the code are filled in. The button stays
 * clickable either way, so its own checks still explain what is missing.
 */
class LoginTextWatcher implements TextWatcher {

    final LoginActivity activity;

    LoginTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean ready = !TextUtils.isEmpty(activity.phoneEdit.getText().toString().trim())
                && !TextUtils.isEmpty(activity.captchaEdit.getText().toString().trim());
        activity.loginBtn.setSelected(ready);
    }
}
