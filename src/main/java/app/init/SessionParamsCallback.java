package app.init;

import app.account.manager.AccountManager;

import net.telmelor.SignInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common fields of every API body: the session token ("token"), the user id ("uid") and the
 * platform.
 */
class SessionParamsCallback implements SignInterceptor.ParamsCallback {

    @Override
    public void fillParams(JSONObject body) {
        AccountManager manager = AccountManager.getInstance();
        try {
            body.put("token", manager.getToken());
            body.put("uid", manager.getUserId());
            body.put("platform", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
