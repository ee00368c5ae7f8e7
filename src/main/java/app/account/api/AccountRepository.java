/*
 * Turns account actions such as login, profile edits, follow changes and device registration into
 * JSON request bodies and passes each one to a single AccountService built by ApiClient. Each
 * method creates a fresh JSONObject, fills in its keys, and returns the service's Observable
 * without subscribing, so no request runs until the caller subscribes. Most methods run the
 * request on the io scheduler and deliver results on the Android main thread. login, touristLogin,
 * sendSmsCode, onekeyLogin and authenticate return the bare Observable and leave threading to the
 * caller.
 */
package app.account.api;

import app.network.api2.ApiClient;

import com.norvidor.account.bean.Account;
import com.norvidor.account.bean.MemberBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

public class AccountRepository {

    /**
     * Created once for each repository instance and shared by all of its methods.
     */
    private AccountService service = ApiClient.create(AccountService.class);

    /**
     * A JSONException while filling keys is only printed, so the request still goes out with
     * whatever keys were added before the failure; the other methods handle it the same way.
     */
    public Observable<Account> login(String phone, String code) {
        JSONObject postBody = new JSONObject();
        try {
            postBody.put("phone", phone);
            postBody.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return service.login(postBody);
    }

    /**
     * Sends an empty JSON object, so the endpoint gets no fields from this side.
     */
    public Observable<Account> touristLogin() {
        JSONObject postBody = new JSONObject();
        return service.touristLogin(postBody);
    }

    /**
     * signModify is always sent as 1 alongside the new username and sign.
     */
    public Observable<Account> updateAccount(String updateName, String sign) {
        JSONObject postBody = new JSONObject();
        try {
            postBody.put("username", updateName);
            postBody.put("sign", sign);
            postBody.put("signModify", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return service.updateAccount(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The Integer comes from the service unchanged and is delivered on the main thread.
     */
    public Observable<Integer> unfollow(long mid) {
        JSONObject postBody = new JSONObject();
        try {
            postBody.put("mid", mid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return service.unfollow(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<JSONObject> sendSmsCode(String phone) {
        JSONObject postBody = new JSONObject();
        try {
            postBody.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return service.sendSmsCode(postBody);
    }


    public Observable<Account> onekeyLogin(String onekey) {
        JSONObject postBody = new JSONObject();
        try {
            postBody.put("onekey", onekey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return service.onekeyLogin(postBody);
    }

    public Observable<MemberBean> getProfile(long mid) {
        JSONObject postBody = new JSONObject();
        try {
            postBody.put("mid", mid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return service.getProfile(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts to the same update endpoint as updateAccount but sends only avatarUrl, so username,
     * sign and signModify are not included.
     */
    public Observable<Account> updateAvatar(String avatar) {
        JSONObject postBody = new JSONObject();
        try {
            postBody.put("avatarUrl", avatar);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return service.updateAccount(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like touristLogin, this sends an empty body and applies no schedulers.
     */
    public Observable<Account> authenticate() {
        JSONObject postBody = new JSONObject();
        return service.authenticate(postBody);
    }

    public Observable<Integer> follow(long mid) {
        JSONObject postBody = new JSONObject();
        try {
            postBody.put("mid", mid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return service.follow(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends mid and lastId exactly as given; fansList builds the same two-key body for its own
     * endpoint.
     */
    public Observable<List<MemberBean>> followList(long mid, long lastId) {
        JSONObject postBody = new JSONObject();
        try {
            postBody.put("mid", mid);
            postBody.put("lastId", lastId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return service.followList(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Account> getMyProfile(long mid) {
        JSONObject postBody = new JSONObject();
        try {
            postBody.put("mid", mid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return service.getMyProfile(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<MemberBean>> fansList(long mid, long lastId) {
        JSONObject postBody = new JSONObject();
        try {
            postBody.put("mid", mid);
            postBody.put("lastId", lastId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return service.fansList(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The push channel name goes under "channel" and the token under "channelId". With Void as the
     * type, subscribers only see completion or an error.
     */
    public Observable<Void> saveDevice(String pushChannelName, String pushToken) {
        JSONObject postBody = new JSONObject();
        try {
            postBody.put("channel", pushChannelName);
            postBody.put("channelId", pushToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return service.saveDevice(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
