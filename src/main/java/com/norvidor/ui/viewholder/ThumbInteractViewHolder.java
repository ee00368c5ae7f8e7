/*
 * Binds one row saying that a member liked the user's comment or work. The row shows the liker's
 * avatar and name, a label, the date and a preview of the liked item. A row click opens post
 * detail through the comment or post click listener, and an avatar click opens the liker's
 * profile. ButterKnife fills the view fields in initView before updateUI uses them.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.account.bean.MemberBean;
import com.norvidor.json.ThumbInteractJson;
import com.norvidor.widget.convenientlist.ItemListener;
import com.norvidor.widget.convenientlist.ItemViewHolder;

import app.image2.DateUtils;

public class ThumbInteractViewHolder extends ItemViewHolder<ThumbInteractJson, ItemListener> {

    SimpleDraweeView avatar;
    TextView userName;
    TextView contentText;
    TextView dateText;
    SimpleDraweeView postCover;
    TextView post_text;

    public ThumbInteractViewHolder(View itemView) {
        super(itemView);
    }

    @Override protected void initView(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override public void updateUI(ThumbInteractJson thumbInteractJson) {

        // Null data or a null member returns before any view is touched, so the row keeps whatever
        // an earlier bind set.
        if (thumbInteractJson == null) return;

        final MemberBean launchMember = thumbInteractJson.getLaunchMember();
        if (launchMember == null) return;

        avatar.setImageURI(launchMember.getAvatarUrl());
        avatar.setOnClickListener(new ThumbInteractAvatarClickListener(this, launchMember));
        userName.setText(launchMember.getUserName());

        String content = "";
        // A comment takes precedence over a post. When neither is set, the content is empty and the
        // row click listener is cleared.
        if (thumbInteractJson.getInteractComment() != null) {
            itemView.setOnClickListener(new ThumbInteractCommentClickListener(this, thumbInteractJson));
            // The labels mean "liked your comment" and "liked your work"; the comment label wins
            // when both are present.
            content = "赞了你的评论";
        } else if (thumbInteractJson.getInteractPostBean() != null) {
            itemView.setOnClickListener(new ThumbInteractPostClickListener(this, thumbInteractJson));
            content = "赞了你的作品";
        } else {
            itemView.setOnClickListener(null);
        }
        contentText.setText(content);

        dateText.setText(DateUtils.format(thumbInteractJson.getCt()));

        // Both preview views are hidden first, so a reused row never shows a preview left over
        // from an earlier item.
        postCover.setVisibility(View.GONE);
        post_text.setVisibility(View.GONE);

        // The preview checks the post bean before the comment's post, the reverse of the click
        // order. A row with both a comment and a post bean opens the comment but previews the
        // post.
        if (thumbInteractJson.getInteractPostBean() != null) {
            if (thumbInteractJson.getInteractPostBean().getImgs() != null
                && !thumbInteractJson.getInteractPostBean().getImgs().isEmpty()) {
                postCover.setVisibility(View.VISIBLE);
                // Only the first image's webp540 url is shown; with three images, only imgs.get(0)
                // appears.
                postCover.setImageURI(
                    thumbInteractJson.getInteractPostBean().getImgs().get(0).getWebp540());
            } else {
                // A post with a null or empty image list shows its text content instead.
                post_text.setVisibility(View.VISIBLE);
                post_text.setText(thumbInteractJson.getInteractPostBean().getContent());
            }
        } else if (thumbInteractJson.getInteractCommentPost() != null) {
            if (thumbInteractJson.getInteractCommentPost().getImgs() != null
                && !thumbInteractJson.getInteractCommentPost().getImgs().isEmpty()) {
                postCover.setVisibility(View.VISIBLE);
                postCover.setImageURI(
                    thumbInteractJson.getInteractCommentPost().getImgs().get(0).getWebp540());
            } else if (thumbInteractJson.getInteractComment() != null) {
                post_text.setVisibility(View.VISIBLE);
                post_text.setText(thumbInteractJson.getInteractComment().getContent());
            }
        }
    }
}
