package com.norvidor.ui.guest;

import app.dialog.callback.ValueListener;

import b.m.f.util.ToastUtils;

class ReportCallback implements ValueListener {

    final GuestDetailActivity activity;

    ReportCallback(GuestDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(String text, int type) {

        ToastUtils.showToast("举报成功");
    }
}
