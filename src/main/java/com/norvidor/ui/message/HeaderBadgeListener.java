package com.norvidor.ui.message;

import app.core.badge.BadgeManager;

/**
 * Rebinds the header row when the red-point counts change.
 */
class HeaderBadgeListener implements BadgeManager.BadgeListener {

    final MessageFragment fragment;

    HeaderBadgeListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBadgeRefresh() {
        if (fragment.adapter != null) {
            fragment.adapter.insertHeader();
        }
    }
}
