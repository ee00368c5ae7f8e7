/*
 * Relays badge-manager refresh notifications to MainActivity's bottom bar so that its message
 * badge is redrawn.
 */
package com.norvidor.ui.main;

import app.core.badge.BadgeManager;

class BadgeRefreshCallback implements BadgeManager.BadgeListener {

    final MainActivity activity;

    BadgeRefreshCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBadgeRefresh() {
        activity.mBottomBar.refreshMessageBadge();
    }
}
