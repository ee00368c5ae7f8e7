/*
 * Shows a success toast when the report request emits; completion and errors show nothing.
 */
package com.norvidor.ui.detail;

import b.m.f.util.ToastUtils;

import rx.Observer;

class ReportCallback implements Observer<Void> {
    final ReportDialogListener outer;

    ReportCallback(ReportDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Void aVoid) {
        ToastUtils.showToast("举报成功");
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
