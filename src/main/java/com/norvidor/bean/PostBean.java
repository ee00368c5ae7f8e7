/*
 * Parcelable model of a post: author and topic beans, text, counters, flags, an image list, an
 * optional video, a location, ct and a post type marked with IPostType. Gson's SerializedName maps
 * the JSON keys member and topic onto mMember and mTopic. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them. MemberBean and TopicBean go through Java
 * serialization inside the parcel, while the images and the video use their own Parcelable code.
 */
package com.norvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.norvidor.account.bean.MemberBean;

import java.util.List;

public class PostBean implements Parcelable {
    public static final Creator<PostBean> CREATOR = new Creator<PostBean>() {
        @Override
        public PostBean createFromParcel(Parcel in) {
            return new PostBean(in);
        }

        @Override
        public PostBean[] newArray(int size) {
            return new PostBean[size];
        }
    };

    String formatAddress;

    /**
     * lat and lon are public and also have accessors; both default to 0.0 when never set.
     */
    public double lat;

    public double lon;

    @SerializedName("member")
    private MemberBean mMember;

    @SerializedName("topic")
    private TopicBean mTopic;

    private int choiceness;

    private long ct;

    private String content;

    private long id;

    private int commentCount;

    private int isThumb;

    private List<ImageData> imgs;

    /**
     * IPostType on the field, the getter and the setter marks p_type as a post-type value; only
     * Type_Normal, 1, is declared, and nothing here rejects other ints.
     */
    @IPostType
    private int p_type;

    private long tid;

    private int upCount;

    private VideoData video;

    /**
     * Read order must mirror writeToParcel field by field; reading one field out of turn shifts
     * every later value, so swapping upCount and commentCount here would silently exchange the two
     * counts.
     */
    protected PostBean(Parcel in) {
        id = in.readLong();
        mMember = (MemberBean) in.readSerializable();
        tid = in.readLong();
        mTopic = (TopicBean) in.readSerializable();
        content = in.readString();
        upCount = in.readInt();
        commentCount = in.readInt();
        // createTypedArrayList uses ImageData.CREATOR for every element, so the list comes back as
        // plain ImageData objects, and a null list written by writeTypedList reads back as null.
        imgs = in.createTypedArrayList(ImageData.CREATOR);
        // readParcelable needs a class loader that can find VideoData; a null video reads back as
        // null.
        video = in.readParcelable(VideoData.class.getClassLoader());
        choiceness = in.readInt();
        p_type = in.readInt();
        lat = in.readDouble();
        lon = in.readDouble();
        formatAddress = in.readString();
        ct = in.readLong();
        isThumb = in.readInt();
    }

    public PostBean() {
    }

    public int getChoiceness() {
        return this.choiceness;
    }

    public int getCommentCount() {
        return this.commentCount;
    }

    public String getContent() {
        return this.content;
    }

    public long getCt() {
        return this.ct;
    }

    public String getFormatAddress() {
        return this.formatAddress;
    }

    public long getId() {
        return this.id;
    }

    public List<ImageData> getImgs() {
        return this.imgs;
    }

    public int getIsThumb() {
        return this.isThumb;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLon() {
        return this.lon;
    }

    public MemberBean getMember() {
        return this.mMember;
    }

    @IPostType
    public int getPtype() {
        return this.p_type;
    }

    public long getTid() {
        return this.tid;
    }

    public TopicBean getTopic() {
        return this.mTopic;
    }

    public int getUpCount() {
        return this.upCount;
    }

    public VideoData getVideo() {
        return this.video;
    }

    public void setChoiceness(int choiceness) {
        this.choiceness = choiceness;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCt(long ct) {
        this.ct = ct;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgs(List<ImageData> imgs) {
        this.imgs = imgs;
    }

    public void setIsThumb(int isThumb) {
        this.isThumb = isThumb;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setMember(MemberBean memberBean) {
        this.mMember = memberBean;
    }

    public void setPtype(@IPostType int pType) {
        this.p_type = pType;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setTopic(TopicBean topicBean) {
        this.mTopic = topicBean;
    }

    public void setUpCount(int upCount) {
        this.upCount = upCount;
    }

    public void setVideo(VideoData videoData) {
        this.video = videoData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // writeSerializable requires MemberBean to be Serializable; the author is copied into the
        // parcel, so the rebuilt PostBean holds a separate MemberBean.
        dest.writeSerializable(mMember);
        dest.writeLong(tid);
        dest.writeSerializable(mTopic);
        dest.writeString(content);
        dest.writeInt(upCount);
        dest.writeInt(commentCount);
        // writeTypedList writes each element through its own writeToParcel without a class name,
        // matching createTypedArrayList on the read side.
        dest.writeTypedList(imgs);
        dest.writeParcelable(video, flags);
        dest.writeInt(choiceness);
        dest.writeInt(p_type);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeString(formatAddress);
        dest.writeLong(ct);
        dest.writeInt(isThumb);
    }

}
