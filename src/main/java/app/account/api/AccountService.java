package app.account.api;

import com.norvidor.account.bean.Account;
import com.norvidor.account.bean.MemberBean;

import reactive.Stream;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every endpoint takes a single JSONObject body built by AccountRepository.
 */
public interface AccountService {
    @POST("account/login")
    Stream<Account> login(@Body JSONObject postBody);

    /**
     * Serves both name/sign updates and avatar updates, which differ only in body keys.
     */
    @POST("account/update")
    Stream<Account> updateAccount(@Body JSONObject postBody);

    @POST("account/unfollow")
    Stream<Integer> unfollow(@Body JSONObject postBody);

    @POST("account/sendCheckSms")
    Stream<JSONObject> sendSmsCode(@Body JSONObject postBody);

    @POST("account/getProfile")
    Stream<MemberBean> getProfile(@Body JSONObject postBody);

    @POST("account/auth")
    Stream<Account> authenticate(@Body JSONObject postBody);

    @POST("account/follow")
    Stream<Integer> follow(@Body JSONObject postBody);

    @POST("account/onekeylogin")
    Stream<Account> onekeyLogin(@Body JSONObject postBody);

    @POST("account/followlist")
    Stream<List<MemberBean>> followList(@Body JSONObject postBody);

    @POST("account/getMyProfile")
    Stream<Account> getMyProfile(@Body JSONObject postBody);

    @POST("account/fanslist")
    Stream<List<MemberBean>> fansList(@Body JSONObject postBody);

    @POST("account/tourist")
    Stream<Account> touristLogin(@Body JSONObject postBody);

    @POST("account/device/save")
    Stream<Void> saveDevice(@Body JSONObject postBody);

}
