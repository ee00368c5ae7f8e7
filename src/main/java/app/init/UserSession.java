package app.init;

import android.app.Application;

import app.account.manager.AccountManager;

/**
 * Makes sure the app always has a session: the stored account, or a guest registered with the
 * server when there is none.
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the stored account (AccountManager reads it on creation) and registers a guest when
     * nothing is stored yet.
     */
    public void init(Application app, boolean mainProcess) {
        if (!mainProcess) {
            return;
        }
        ensureAccount();
    }

    /**
     * A signed-in member is re-authenticated (account/auth stores the fresh account); without an
     * account a guest is registered.
     */
    public void refresh() {
        AccountManager manager = AccountManager.getInstance();
        if (!manager.isGuest() && manager.getUserId() > 0) {
            manager.logout(null);
        } else {
            ensureAccount();
        }
    }

    public void onLogin() {
        ensureAccount();
    }

    private void ensureAccount() {
        AccountManager manager = AccountManager.getInstance();
        // With user id 0, logout registers a new guest and stores it.
        if (manager.getUserId() <= 0) {
            manager.logout(null);
        }
    }
}
