/*
 * Plain model of one message: text content, an optional ImageData cover, a uri string, int type
 * and messageGroup values, and launchMid and targetMid as long ids, next to launchMember holding a
 * full MemberBean. Unlike the other beans in this package, it implements neither Serializable nor
 * Parcelable.
 */
package com.norvidor.bean;

import com.norvidor.account.bean.MemberBean;

public class NormalMessage {
    /**
     * Fields other than id are package-private, so same-package code can change them without going
     * through the setters.
     */
    String content;

    ImageData cover;

    long ct;

    private long id;

    /**
     * launchMember and launchMid are set separately, and nothing here ties launchMid to the
     * contents of launchMember.
     */
    MemberBean launchMember;

    long launchMid;

    int messageGroup;

    long targetMid;

    int type;

    String uri;

    public String getContent() {
        return this.content;
    }

    public ImageData getCover() {
        return this.cover;
    }

    public long getCt() {
        return this.ct;
    }

    public long getId() {
        return this.id;
    }

    public MemberBean getLaunchMember() {
        return this.launchMember;
    }

    public long getLaunchMid() {
        return this.launchMid;
    }

    public int getMessageGroup() {
        return this.messageGroup;
    }

    public long getTargetMid() {
        return this.targetMid;
    }

    public int getType() {
        return this.type;
    }

    public String getUri() {
        return this.uri;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(ImageData imageData) {
        this.cover = imageData;
    }

    public void setCt(long ct) {
        this.ct = ct;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLaunchMember(MemberBean memberBean) {
        this.launchMember = memberBean;
    }

    public void setLaunchMid(long launchMid) {
        this.launchMid = launchMid;
    }

    public void setMessageGroup(int messageGroup) {
        this.messageGroup = messageGroup;
    }

    public void setTargetMid(long targetMid) {
        this.targetMid = targetMid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
