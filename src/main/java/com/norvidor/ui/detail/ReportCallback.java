package com.norvidor.ui.detail;

import b.m.f.util.ToastUtils;

import h.j;

/**
 * Gives feedback only when the value is delivered. The other two callbacks do nothing.
 */
class ReportCallback implements j<Void> {
    final ReportDialogListener outer;

    ReportCallback(ReportDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(Void aVoid) {
        ToastUtils.showToast("举报成功");
    }

    @Override
    public void a(Throwable throwable) {
    }
}
