/*
 * Gson-mapped record built from the keys launch_member, id, ct, interact_comment, interact_post
 * and interact_comment_post. Each is bound by @SerializedName to a package-private field and
 * exposed by a plain getter and setter. A missing object key leaves its bean null, and a missing
 * numeric key leaves thumbId or ct at 0. Which of the three target beans is filled therefore
 * depends entirely on the JSON received.
 */
package com.norvidor.json;

import com.google.gson.annotations.SerializedName;
import com.norvidor.account.bean.MemberBean;
import com.norvidor.bean.CommentBean;
import com.norvidor.bean.PostBean;

public class ThumbInteractJson {


    @SerializedName("launch_member")
    MemberBean mLaunchMember;


    /**
     * 点赞记录自身的id
     */
    @SerializedName("id")
    long thumbId;

    /**
     * Read from the JSON key ct and stored as a raw long, with no conversion in this class.
     */
    @SerializedName("ct")
    long ct;

    /**
     * 点赞的评论
     */
    @SerializedName("interact_comment")
    CommentBean mInteractComment;

    /**
     * 点赞的贴子
     */
    @SerializedName("interact_post")
    PostBean mInteractPostBean;

    /**
     * 点赞评论的公共贴子
     */
    @SerializedName("interact_comment_post")
    PostBean mInteractCommentPost;


    public MemberBean getLaunchMember() {
        return mLaunchMember;
    }

    public long getThumbId() {
        return thumbId;
    }

    public long getCt() {
        return ct;
    }

    public CommentBean getInteractComment() {
        return mInteractComment;
    }

    public PostBean getInteractPostBean() {
        return mInteractPostBean;
    }

    public PostBean getInteractCommentPost() {
        return mInteractCommentPost;
    }



    public void setLaunchMember(MemberBean launchMember) {
        mLaunchMember = launchMember;
    }

    public void setThumbId(long thumbId) {
        this.thumbId = thumbId;
    }

    public void setCt(long ct) {
        this.ct = ct;
    }

    public void setInteractComment(CommentBean interactComment) {
        mInteractComment = interactComment;
    }

    public void setInteractPostBean(PostBean interactPostBean) {
        mInteractPostBean = interactPostBean;
    }

    public void setInteractCommentPost(PostBean interactCommentPost) {
        mInteractCommentPost = interactCommentPost;
    }
}
