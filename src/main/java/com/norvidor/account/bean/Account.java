/*
 * Gson fills each private field from the JSON key named in its @SerializedName, and the accessors
 * expose the fields. firstLogin can only be read, because it has no setter.
 */
package com.norvidor.account.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in (or guest) account as account/login, tourist, onekeylogin, auth, update and
 * getMyProfile return it: the session token plus the member's profile.
 */
public class Account {

    @SerializedName("token")
    private String token;

    @SerializedName("password")
    private String password;

    /**
     * When a reply has no "guest" key, Gson leaves this field at false, so the account reads as
     * not a guest.
     */
    @SerializedName("guest")
    private boolean guest;

    /**
     * When a reply has no "firstLogin" key, Gson leaves this field at false.
     */
    @SerializedName("firstLogin")
    private boolean firstLogin;

    /**
     * The field is filled from the JSON key "member", so the Java field name can change freely
     * while the annotation must keep matching the server.
     */
    @SerializedName("member")
    private MemberBean memberBean;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isGuest() {
        return guest;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public MemberBean getMemberBean() {
        return memberBean;
    }

    public void setMemberBean(MemberBean memberBean) {
        this.memberBean = memberBean;
    }
}
