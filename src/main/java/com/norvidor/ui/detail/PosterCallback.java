/*
 * When storage permission is granted, opens the poster screen for the current post; denial does
 * nothing.
 */
package com.norvidor.ui.detail;

import app.permission.PermissionCallback;

import com.norvidor.ui.poster.PosterActivity;

class PosterCallback implements PermissionCallback {
    final MoreMenuListener outer;

    PosterCallback(MoreMenuListener outer) {
        this.outer = outer;
    }

    @Override
    public void success() {
        PosterActivity.start(outer.outer.activity, outer.outer.activity.post);
    }

    @Override
    public void onFailure() {
    }
}
