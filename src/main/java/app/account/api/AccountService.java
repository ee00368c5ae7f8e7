/*
 * Declares the account HTTP API for Retrofit. Each method maps to a POST path under account/,
 * sends a JSONObject as the request body, and returns an RxJava Observable of the decoded
 * response. The interface holds no state: AccountRepository gets an implementation through
 * ApiClient and builds every body itself.
 */
package app.account.api;

import com.norvidor.account.bean.Account;
import com.norvidor.account.bean.MemberBean;

import rx.Observable;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AccountService {
    @POST("account/login")
    Observable<Account> login(@Body JSONObject postBody);

    /**
     * AccountRepository.updateAccount and updateAvatar both use this path, each sending a
     * different set of keys.
     */
    @POST("account/update")
    Observable<Account> updateAccount(@Body JSONObject postBody);

    @POST("account/unfollow")
    Observable<Integer> unfollow(@Body JSONObject postBody);

    @POST("account/sendCheckSms")
    Observable<JSONObject> sendSmsCode(@Body JSONObject postBody);

    @POST("account/getProfile")
    Observable<MemberBean> getProfile(@Body JSONObject postBody);

    @POST("account/auth")
    Observable<Account> authenticate(@Body JSONObject postBody);

    @POST("account/follow")
    Observable<Integer> follow(@Body JSONObject postBody);

    @POST("account/onekeylogin")
    Observable<Account> onekeyLogin(@Body JSONObject postBody);

    @POST("account/followlist")
    Observable<List<MemberBean>> followList(@Body JSONObject postBody);

    @POST("account/getMyProfile")
    Observable<Account> getMyProfile(@Body JSONObject postBody);

    @POST("account/fanslist")
    Observable<List<MemberBean>> fansList(@Body JSONObject postBody);

    @POST("account/tourist")
    Observable<Account> touristLogin(@Body JSONObject postBody);

    /**
     * With a Void response, subscribers see only completion or an error.
     */
    @POST("account/device/save")
    Observable<Void> saveDevice(@Body JSONObject postBody);

}
