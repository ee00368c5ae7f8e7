/*
 * Keeps the current Account in memory and mirrors it as one JSON string under the AccountData
 * preference key. The constructor starts from an empty account with an empty member bean and then
 * loads any saved JSON. updateAccount replaces the account and saves at once. setToken and
 * setUseTimestamp change only memory until saveAccount runs.
 */
package app.account.store;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.account.AccountPrefs;
import app.json.Json;

import com.norvidor.account.bean.Account;
import com.norvidor.account.bean.MemberBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountStoreImpl implements AccountStore {
    /**
     * Never null after construction: it starts as a default, loadAccount swaps in a fresh default
     * before parsing, and updateAccount ignores null.
     */
    Account account;


    private Account createDefaultAccount() {
        Account account = new Account();
        account.setMemberBean(new MemberBean());

        return account;
    }

    @Override
    public void updateAccount(Account account) {
        if (account == null) {
            return;
        }
        this.account = account;
        saveAccount();
    }


    public AccountStoreImpl() {
        account = createDefaultAccount();
        loadAccount();
    }

    public void loadAccount() {
        String json = AccountPrefs.getPreferences().getString("AccountData", null);
        // With no saved data the constructor's default account is kept.
        if (json == null) {
            return;
        }

        try {
            // Reset before parsing, so text that makes JSONObject throw leaves an empty default
            // account rather than the previous one.
            this.account = createDefaultAccount();
            JSONObject root = new JSONObject(json);

            this.account.setPassword(root.optString("pw"));
            // A missing token reads back as null, while a missing password becomes the empty
            // string returned by optString.
            this.account.setToken(root.optString("tk", null));
            this.account.setGuest(root.optBoolean("guest", false));

            String memberStr = root.optString("member_info");

            // An absent or empty member_info keeps the default empty member bean.
            if (!TextUtils.isEmpty(memberStr)) {
                this.account.setMemberBean(Json.fromJson(memberStr, MemberBean.class));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public MemberBean getMember() {
        return account.getMemberBean();
    }

    @Override
    public String getPassword() {
        return account.getPassword();
    }

    @Override
    public String getToken() {
        return account.getToken();
    }

    @Override
    public long getUserId() {
        // 0 stands for no member, and AccountManager.logout treats it as needing a new guest.
        return account.getMemberBean() == null ? 0 : account.getMemberBean().getMid();
    }

    @Override
    public boolean isGuest() {
        return account.isGuest();
    }

    @Override
    public void setToken(final String tk) {
        account.setToken(tk);
    }

    @Override
    public void setUseTimestamp(long ts) {
        if (account.getMemberBean() != null) {
            account.getMemberBean().setUseTimestamp(ts);
        }
    }

    @Override
    public void saveAccount() {
        JSONObject root = new JSONObject();
        try {
            root.put("pw", account.getPassword());
            // org.json's put removes the key for a null value, so a null token is left out and
            // loads back as null.
            root.put("tk", account.getToken());
            root.put("guest", account.isGuest());

            if (account.getMemberBean() != null) {
                root.put("member_info", Json.toJson(account.getMemberBean()));
            }
        } catch (JSONException ignored) {
        }

        SharedPreferences.Editor editor = AccountPrefs.getPreferences().edit();

        editor.putString("AccountData", root.toString());
        // apply writes asynchronously, and the in-memory account is already current.
        editor.apply();
    }
}
