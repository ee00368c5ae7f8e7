/*
 * Main tab entry named "me" that creates FragmentMe and is visible through the TabRules default. A
 * guest's click opens the login screen with the agreement and returns true to intercept it. A
 * signed-in account gets false, which lets the click through.
 */
package com.norvidor.ui.main.tabs;

import android.content.Context;

import com.norvidor.ui.login.LoginActivity;
import com.norvidor.ui.me.FragmentMe;

import app.account.manager.AccountManager;
import me.yokeyword.fragmentation.ISupportFragment;

public class MeTab implements MainTab {
    @Override
    public boolean handleClick(Context context) {
        if (AccountManager.getInstance().isGuest()) {
            LoginActivity.startWithAgreement(context);
            return true;
        }
        return false;
    }

    @Override
    public Class getFragmentClass() {
        return FragmentMe.class;
    }

    @Override
    public ISupportFragment createFragment() {
        return FragmentMe.newInstance();
    }

    @Override
    public boolean isHidden() {
        return TabRules.isHiddenByDefault(this);
    }

    @Override
    public String getName() {
        return "me";
    }
}
