/*
 * Click handler for the empty-state operation button; it opens the login screen through
 * LoginActivity.startWithAgreement, using the clicked view's context.
 */
package com.norvidor.ui.message.adapter;

import android.view.View;

import com.norvidor.ui.login.LoginActivity;

class LoginClickListener implements View.OnClickListener {

    final MessageAdapter adapter;

    LoginClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.startWithAgreement(v.getContext());
    }
}
