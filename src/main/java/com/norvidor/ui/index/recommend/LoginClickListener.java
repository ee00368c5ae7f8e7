/*
 * Opens the login screen through LoginActivity.startWithAgreement with the clicked view's context.
 * It backs the login button that the adapter shows to guests on an empty follow feed.
 */
package com.norvidor.ui.index.recommend;

import android.view.View;

import com.norvidor.ui.login.LoginActivity;

class LoginClickListener implements View.OnClickListener{
    final RecommendAdapter adapter;

    LoginClickListener(RecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.startWithAgreement(v.getContext());
    }
}
