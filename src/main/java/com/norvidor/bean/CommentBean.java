/*
 * Serializable model of one comment as a node in a tree: it carries its own id, the post it
 * belongs to, the author as a MemberBean, attached images, counters and flags, and links upward
 * through parentId, levelParentId and an embedded parentComment. Gson's SerializedName annotations
 * fix the JSON keys for id, levelParentId, postId, member, parentComment and parentId, and the
 * accessors are plain pass-throughs.
 */
package com.norvidor.bean;

import com.google.gson.annotations.SerializedName;
import com.norvidor.account.bean.MemberBean;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {

    private String content;

    private long ct;
    @SerializedName("id")
    private long id;

    /**
     * imgs may be null when no images were set; getImgs returns the stored list itself, so edits
     * to that list change this comment.
     */
    private List<ImageData> imgs;

    private int isThumb;
    @SerializedName("levelParentId")
    private long levelParentId;

    private int moreSubComment;

    @SerializedName("postId")
    private long postId;

    private long postMid;

    /**
     * The JSON key member fills the field mMember, which the accessors expose as getMember and
     * setMember.
     */
    @SerializedName("member")
    private MemberBean mMember;

    private int upCount;

    /**
     * parentComment is itself a CommentBean, so one JSON object can nest a chain of ancestors, and
     * Java serialization writes that whole chain along with this comment.
     */
    @SerializedName("parentComment")
    private CommentBean parentComment;

    /**
     * parentId and levelParentId are separate long links that nothing here keeps in step; an unset
     * link keeps the long default 0.
     */
    @SerializedName("parentId")
    private long parentId;

    public String getContent() {
        return this.content;
    }

    public long getCt() {
        return this.ct;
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

    public long getLevelParentId() {
        return this.levelParentId;
    }

    public MemberBean getMember() {
        return this.mMember;
    }

    public int getMoreSubComment() {
        return this.moreSubComment;
    }

    public CommentBean getParentComment() {
        return this.parentComment;
    }

    public long getParentId() {
        return this.parentId;
    }

    public long getPostId() {
        return this.postId;
    }

    public long getPostMid() {
        return this.postMid;
    }

    public int getUpCount() {
        return this.upCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCt(long ct) {
        this.ct = ct;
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

    public void setLevelParentId(long levelParentId) {
        this.levelParentId = levelParentId;
    }

    public void setMember(MemberBean memberBean) {
        this.mMember = memberBean;
    }

    public void setMoreSubComment(int moreSubComment) {
        this.moreSubComment = moreSubComment;
    }

    public void setParentComment(CommentBean commentBean) {
        this.parentComment = commentBean;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setPostMid(long postMid) {
        this.postMid = postMid;
    }

    public void setUpCount(int upCount) {
        this.upCount = upCount;
    }
}
