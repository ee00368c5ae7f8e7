/*
 * Gson-mapped container holding a comment, a post and a second comment, read from the JSON keys
 * interact_comment, interact_post and launch_comment. Fields are package-private and reached
 * through plain getters and setters. A key absent from the JSON leaves its field null.
 */
package com.norvidor.json;

import com.google.gson.annotations.SerializedName;
import com.norvidor.bean.CommentBean;
import com.norvidor.bean.PostBean;

public class CommentInteractJson {


    @SerializedName("interact_comment")
    CommentBean mInteractComment;


    /**
     * 评论回复的公共贴子
     */
    @SerializedName("interact_post")
    PostBean mInteractPostBean;


    /**
     * 评论的评论
     */
    @SerializedName("launch_comment")
    CommentBean mLaunchComment;






    public CommentBean getInteractComment() {
        return mInteractComment;
    }

    public PostBean getInteractPostBean() {
        return mInteractPostBean;
    }

    public CommentBean getLaunchComment() {
        return mLaunchComment;
    }

    public void setInteractComment(CommentBean interactComment) {
        mInteractComment = interactComment;
    }

    public void setInteractPostBean(PostBean interactPostBean) {
        mInteractPostBean = interactPostBean;
    }


    public void setLaunchComment(CommentBean launchComment) {
        mLaunchComment = launchComment;
    }
}
