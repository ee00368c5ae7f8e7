/*
 * Subscriber used by refreshMember: a delivered JSONObject and completion are ignored, and an
 * error only shows its message as a toast.
 */
package app.account.manager;

import b.m.f.util.ToastUtils;

import rx.Subscriber;

import org.json.JSONObject;

class JsonResultSubscriber extends Subscriber<JSONObject> {

    final AccountManager manager;

    JsonResultSubscriber(AccountManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(e.getMessage());
    }

    @Override
    public void onNext(JSONObject jsonObject) {
    }
}
