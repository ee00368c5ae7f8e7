package app.account.manager;

import b.m.f.util.ToastUtils;

import h.o;

import org.json.JSONObject;

class JsonResultSubscriber extends o<JSONObject> {

    final AccountManager manager;

    JsonResultSubscriber(AccountManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {

    }

    /**
     * Only shows the throwable's message as a toast; results are ignored.
     */
    @Override
    public void a(Throwable e) {
        ToastUtils.showToast(e.getMessage());
    }

    @Override
    public void b(JSONObject jsonObject) {
    }
}
