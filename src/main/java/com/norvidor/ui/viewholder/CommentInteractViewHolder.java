/*
 * Fills one comment-interaction row from a CommentInteractJson: the commenter's avatar and name,
 * the comment text, a line saying what was commented on with its time, and a preview of the
 * target. When an interacted comment is present, the row treats it as a reply and previews that
 * comment's text. Otherwise it previews the post, as text when the post has no images or as the
 * first image's cover. Views are bound in initView, and clicks on the row or the avatar go to
 * listeners built with this holder.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import app.account.manager.AccountManager;
import app.image2.DateUtils;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.bean.CommentBean;
import com.norvidor.json.CommentInteractJson;
import com.norvidor.widget.convenientlist.ItemListener;
import com.norvidor.widget.convenientlist.ItemViewHolder;

public class CommentInteractViewHolder extends ItemViewHolder<CommentInteractJson, ItemListener> {

    SimpleDraweeView avatar;
    TextView userName;
    TextView commentContent;
    TextView commentFrom;
    SimpleDraweeView postCover;
    TextView postText;

    public CommentInteractViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateUI(CommentInteractJson data) {
        CommentBean bean = data.getLaunchComment();
        // A missing launch comment or member returns before any view is set, so the views keep
        // whatever they showed before.
        if (bean == null || bean.getMember() == null) {
            return;
        }
        avatar.setImageURI(bean.getMember().getAvatarUrl());
        avatar.setOnClickListener(new CommentInteractAvatarClickListener(this, bean));
        userName.setText(bean.getMember().getUserName());
        String commentText = bean.getContent();
        if (data.getInteractComment() != null) {
            // For example, a reply with text "ok" to a comment by user X shows 回复X：ok.
            commentText = "回复" + data.getInteractComment().getMember().getUserName() + "：" + commentText;
        }
        commentContent.setText(commentText);
        if (data.getInteractComment() != null) {
            CommentBean parent = data.getInteractComment();
            // The "replied to your comment" wording is chosen only when the parent comment's
            // author id equals the signed-in user's id. Otherwise the "commented on your work"
            // wording is used, the same as when there is no parent.
            if (parent.getMember().getMid() == AccountManager.getInstance().getUserId()) {
                commentFrom.setText("回复了你的评论 " + DateUtils.formatTime(bean.getCt()));
            } else {
                commentFrom.setText("评论了你的作品 " + DateUtils.formatTime(bean.getCt()));
            }
        } else {
            commentFrom.setText("评论了你的作品 " + DateUtils.formatTime(bean.getCt()));
        }
        // Both previews are hidden first, so a recycled holder shows at most one of them.
        postCover.setVisibility(View.GONE);
        postText.setVisibility(View.GONE);
        if (data.getInteractComment() != null) {
            postText.setVisibility(View.VISIBLE);
            postText.setText(data.getInteractComment().getContent());
        } else {
            if (data.getInteractPostBean() != null) {
                if (data.getInteractPostBean().getImgs() == null || data.getInteractPostBean().getImgs().isEmpty()) {
                    postText.setVisibility(View.VISIBLE);
                    postText.setText(data.getInteractPostBean().getContent());
                } else {
                    postCover.setVisibility(View.VISIBLE);
                    postCover.setImageURI(data.getInteractPostBean().getImgs().get(0).getWebp540());
                }
            }
        }
        itemView.setOnClickListener(new CommentInteractClickListener2(this, data));
    }
}
