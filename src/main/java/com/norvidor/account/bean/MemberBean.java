/*
 * Holds a member profile as a Serializable bean that Gson fills from JSON, with a plain getter and
 * setter for each field and a factory for a prefilled placeholder member. Fields marked with
 * SerializedName read the short JSON keys shown; the other fields are matched by their own names
 * under Gson's default naming.
 */
package com.norvidor.account.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberBean implements Serializable {

    /**
     * JSON key mid; createDefaultMember sets it to 1.
     */
    @SerializedName("mid")
    private long mid;
    /**
     * JSON key ct. It keeps its initial value of 0 when the key is absent, because Gson builds the
     * bean through its no-argument constructor.
     */
    @SerializedName("ct")
    private long registerTimestamp = 0;
    /**
     * JSON key ut; defaults to 0 in the same way.
     */
    @SerializedName("ut")
    private long useTimestamp = 0;

    @SerializedName("username")
    private String userName;
    /**
     * Has no annotation, so under default naming the JSON key must be exactly nickID.
     */
    private String nickID;
    @SerializedName("gender")
    private int gender = 0;
    private long birthTimestamp;
    private int locationId;
    private String avatarUrl;
    private String sign;

    private long followCount;
    private long fansCount;
    private long upCount;
    /**
     * Stored as an int rather than a boolean and returned unchanged by getIsFollowed.
     */
    private int isFollowed;

    /**
     * Fills only the id, nickID, user name, avatar URL and sign. Every other numeric field stays
     * 0, and nothing is loaded from elsewhere.
     */
    public static MemberBean createDefaultMember(){
        MemberBean bean = new MemberBean();
        bean.setMid(1);
        bean.setNickID("0000001");
        bean.setUserName("老李");
        bean.setAvatarUrl("http://avatar.example/2019/10/17/" +
                "b0ff069f9cd6640b56cc509fd3f8d4bc.jpeg?x-oss-process=image/resize,h_640");
        bean.setSign("我的意大利炮呢！");
        return bean;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getBirthTimestamp() {
        return birthTimestamp;
    }

    public long getFansCount() {
        return fansCount;
    }

    public long getFollowCount() {
        return followCount;
    }

    public int getGender() {
        return gender;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public int getLocationId() {
        return locationId;
    }

    public long getMid() {
        return mid;
    }

    public String getNickID() {
        return nickID;
    }

    public long getRegisterTimestamp() {
        return registerTimestamp;
    }

    public String getSign() {
        return sign;
    }

    public long getUpCount() {
        return upCount;
    }

    public long getUseTimestamp() {
        return useTimestamp;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthTimestamp(long birthTimestamp) {
        this.birthTimestamp = birthTimestamp;
    }

    public void setFansCount(long fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowCount(long followCount) {
        this.followCount = followCount;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public void setNickID(String nickID) {
        this.nickID = nickID;
    }

    public void setRegisterTimestamp(long registerTimestamp) {
        this.registerTimestamp = registerTimestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUpCount(long upCount) {
        this.upCount = upCount;
    }

    public void setUseTimestamp(long useTimestamp) {
        this.useTimestamp = useTimestamp;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
