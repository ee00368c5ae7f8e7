/*
 * Opens the signed-in user's fans and follow list, passing the current user id and the value 1. It
 * does so only after the login check passes; otherwise the click does nothing further here.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import app.account.manager.AccountManager;

import com.norvidor.ui.fans.FansAndFollowListActivity;
import com.norvidor.ui.login.LoginActivity;

class FansListClickListener implements View.OnClickListener {

    final MessageHeaderViewHolder holder;

    FansListClickListener(MessageHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (LoginActivity.checkLogin(v.getContext())) {
            FansAndFollowListActivity.start(v.getContext(), AccountManager.getInstance().getUserId(), 1);
        }
    }
}
