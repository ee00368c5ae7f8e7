/*
 * Holds one comment row in a threaded list. bindComment fills name, text, avatar, time, thumb
 * state and a "more replies" control from a CommentBean, and it attaches click listeners built
 * with this holder. First-level and nested comments differ in indent, divider and avatar size.
 * requestThumb sends the toggled thumb state through CommentApi, and events reaching onEvent go to
 * ListenerHelper with this holder.
 */
package com.norvidor.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.api.CommentApi;
import b.m.f.util.ScreenUtils;
import app.image2.DateUtils;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.account.bean.MemberBean;
import com.norvidor.base.ResultCallback;
import com.norvidor.bean.CommentBean;
import com.norvidor.ui.viewholder.comment.SubCommentHolder;

public class CommentStretchViewHolder extends RecyclerView.ViewHolder implements ParentEventListener {

    TextView commentUsername;
    TextView commentContent;
    SimpleDraweeView commentAvatar;
    TextView time;
    ImageView thumb;
    View levelblank;
    View divideLine;
    View more;
    View mainContentLayout;

    public CommentStretchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The sub-comment holder is built after ButterKnife.bind and shares this row's view.
        subHolder = new SubCommentHolder(itemView);
    }

    SubCommentHolder subHolder;

    /**
     * A value of 0 means not thumbed; any other value, including a negative one, selects the thumb
     * icon.
     */
    final void updateThumbState(int isThumb) {
        if (isThumb == 0) {
            thumb.setSelected(false);
        } else {
            thumb.setSelected(true);
        }
    }

    public void setHighlighted(boolean isHighLight) {
        // Color 0 is fully transparent, which clears the highlight.
        mainContentLayout.setBackgroundColor(isHighLight ? mainContentLayout.getResources().getColor(R.color.CB_CLASSIC_ALPHA30) : 0);
    }

    @Override
    public ParentEventListener getParentListener() {
        // This is null until setParentListener is called.
        return parentListener;
    }

    public static CommentStretchViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_commentstretch, parent, false);
        return new CommentStretchViewHolder(view);
    }

    public void bindComment(boolean last, CommentBean comment) {
        // A null comment or author returns before any view changes, leaving the previous binding
        // in place.
        if (comment == null) return;
        MemberBean author = comment.getMember();
        if (author == null) return;
        // A levelParentId of 0 marks a first-level comment.
        boolean isFirstLevel = comment.getLevelParentId() == 0;
        String nameText = author.getUserName();
        // The reply label is added only when the direct parent differs from the thread root and
        // the parent comment is loaded. For example, levelParentId 10 with parentId 12 shows "A 回复
        // B", while parentId 10 shows just "A".
        if (comment.getLevelParentId() != comment.getParentId() && comment.getParentComment() != null) {
            nameText = nameText + " 回复 " + comment.getParentComment().getMember().getUserName();
        }
        commentUsername.setText(nameText);
        String content = comment.getContent();
        commentContent.setText(content);
        commentAvatar.setImageURI(author.getAvatarUrl());
        commentAvatar.setOnClickListener(new CommentStretchAvatarClickListener(this, author));
        commentUsername.setOnClickListener(new CommentStretchReplyAvatarClickListener(this, author));
        itemView.setOnClickListener(new CommentStretchInputClickListener(this, comment));
        itemView.setOnLongClickListener(new CommentStretchLongClickListener(this, author, comment));
        time.setText(DateUtils.formatTime(comment.getCt()));
        updateThumbState(comment.getIsThumb());
        thumb.setOnClickListener(new CommentThumbClickListener(this, comment));
        // The more control is shown only for a positive count of further sub-comments, and its
        // listener is set only in that case.
        if(comment.getMoreSubComment() > 0) {
            more.setVisibility(View.VISIBLE);
            more.setOnClickListener(new MoreSecondCommentClickListener(this, comment));
        } else {
            more.setVisibility(View.GONE);
        }
        if(isFirstLevel) {
            levelblank.setVisibility(View.GONE);
            // Only a first-level comment that is not last gets a divider; nested comments never
            // do.
            if(last) {
                divideLine.setVisibility(View.GONE);
            } else {
                divideLine.setVisibility(View.VISIBLE);
            }
            // Avatars are 32dp for first-level comments and 28dp for nested ones. The existing
            // layout params object is edited in place.
            commentAvatar.getLayoutParams().width = ScreenUtils.dp2px(32.0F);
            commentAvatar.getLayoutParams().height = ScreenUtils.dp2px(32.0F);
        } else {
            levelblank.setVisibility(View.VISIBLE);
            divideLine.setVisibility(View.GONE);
            commentAvatar.getLayoutParams().width = ScreenUtils.dp2px(28.0F);
            commentAvatar.getLayoutParams().height = ScreenUtils.dp2px(28.0F);
        }
    }

    public void requestThumb(long commentId, int state, ResultCallback<Integer> callback) {
        // The request carries the opposite state: 0 sends 1, and any non-zero state, such as 1,
        // sends 0. The result goes to the callback through ThumbRequestObserver.
        int newState = state == 0 ? 1 : 0;
        new CommentApi().updateCommentThumb(commentId, newState).subscribe(new ThumbRequestObserver(this, callback));
    }

    ParentEventListener parentListener;

    public void setParentListener(ParentEventListener listener) {
        parentListener = listener;
    }

    @Override
    public void onEvent(String type, Object data) {
        ListenerHelper.notifyParent(this, type, data);
    }
}
