/*
 * Applies the profile fetched by FragmentMe.loadMemberInfo. It stores the account in
 * AccountManager, sets the fragment's member from it and redraws; messages are ignored.
 */
package com.norvidor.ui.me;

import app.account.manager.AccountManager;
import com.norvidor.account.bean.Account;
import com.norvidor.base.ResultCallback;

class MemberInfoCallback implements ResultCallback<Account> {

	final FragmentMe fragment;

	MemberInfoCallback(FragmentMe fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onValue(Account user) {
		AccountManager.getInstance().updateAccount(user);
		fragment.member = user.getMemberBean();
		fragment.refreshViews();
	}

	@Override
	public void onMessage(String message) {

	}
}
