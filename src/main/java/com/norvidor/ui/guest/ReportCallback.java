/*
 * Handles a tap on the profile's bottom menu: whatever item text and index arrive, it only shows a
 * fixed toast.
 */
package com.norvidor.ui.guest;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;

import b.m.f.util.ToastUtils;

class ReportCallback implements OnMenuItemClickListener {

    final GuestDetailActivity activity;

    ReportCallback(GuestDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(String text, int type) {

        ToastUtils.showToast("举报成功");
    }
}
