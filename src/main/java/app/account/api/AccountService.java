package app.account.api;

import com.norvidor.account.bean.Account;
import com.norvidor.account.bean.MemberBean;

import reactive.Stream;

import java.util.List;

import org.json.JSONObject;

import retrofit2.a.a_2;
import retrofit2.a.l;

/**
 * Every endpoint takes a single JSONObject body built by AccountRepository.
 */
public interface AccountService {
    @l("account/login")
    Stream<Account> login(@a_2 JSONObject postBody);

    /**
     * Serves both name/sign updates and avatar updates, which differ only in body keys.
     */
    @l("account/update")
    Stream<Account> updateAccount(@a_2 JSONObject postBody);

    @l("account/unfollow")
    Stream<Integer> unfollow(@a_2 JSONObject postBody);

    @l("account/sendCheckSms")
    Stream<JSONObject> sendSmsCode(@a_2 JSONObject postBody);

    @l("account/getProfile")
    Stream<MemberBean> getProfile(@a_2 JSONObject postBody);

    @l("account/auth")
    Stream<Account> authenticate(@a_2 JSONObject postBody);

    @l("account/follow")
    Stream<Integer> follow(@a_2 JSONObject postBody);

    @l("account/onekeylogin")
    Stream<Account> onekeyLogin(@a_2 JSONObject postBody);

    @l("account/followlist")
    Stream<List<MemberBean>> followList(@a_2 JSONObject postBody);

    @l("account/getMyProfile")
    Stream<Account> getMyProfile(@a_2 JSONObject postBody);

    @l("account/fanslist")
    Stream<List<MemberBean>> fansList(@a_2 JSONObject postBody);

    @l("account/tourist")
    Stream<Account> touristLogin(@a_2 JSONObject postBody);

    @l("account/device/save")
    Stream<Void> saveDevice(@a_2 JSONObject postBody);

}
