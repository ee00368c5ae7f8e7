/*
 * Consumes the intro-dialog list fetched by MainActivity's handler and shows at most one dialog:
 * the first item for which ItemCounter.checkAndIncrement returns true. Showing it sets the
 * activity's dialogShown flag, which keeps the delayed update check in MainHandler from running. A
 * null or empty list, errors and completion all do nothing.
 */
package com.norvidor.ui.main;

import app.util.counter.ItemCounter;
import app.intro.IntroDialog;

import com.brarolix.dialog.bean.IntroDialogBean;

import rx.Observer;

import java.util.List;

class IntroDialogCallback implements Observer<List<IntroDialogBean>> {

    final MainActivity.MainHandler handler;

    IntroDialogCallback(MainActivity.MainHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onNext(List<IntroDialogBean> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        IntroDialogBean item;
        // find one
        for (int i = 0; i < items.size(); i++) {
            item = items.get(i);
            if (ItemCounter.checkAndIncrement(item.type, item.id)) {
                handler.activity.dialogShown = true;
                new IntroDialog.IntroDialogBuilder(item)
                        .build()
                        .show();
                return;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}
