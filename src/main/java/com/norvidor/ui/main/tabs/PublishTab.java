/*
 * Publish entry that is always hidden and has no page of its own: createFragment and
 * getFragmentClass both return null. Every click is intercepted by returning true. A guest is sent
 * to the login screen with the agreement, and anyone else opens PublishActivity.
 */
package com.norvidor.ui.main.tabs;

import android.content.Context;

import com.norvidor.ui.login.LoginActivity;
import com.norvidor.ui.publish.PublishActivity;

import app.account.manager.AccountManager;
import me.yokeyword.fragmentation.ISupportFragment;

public class PublishTab implements MainTab {
    @Override
    public boolean handleClick(Context context) {
        if (AccountManager.getInstance().isGuest()) {
            LoginActivity.startWithAgreement(context);
        } else {
            PublishActivity.start(context);
        }
        return true;
    }

    @Override
    public boolean skipPendingSelect() {
        // Publish opens its own screen, so returning to main must not open it again.
        return true;
    }

    @Override
    public ISupportFragment createFragment() {
        return null;
    }

    @Override
    public Class getFragmentClass() {
        return null;
    }

    @Override
    public boolean isHidden() {
        return true;
    }

    @Override
    public String getName() {
        return "publish";
    }
}
