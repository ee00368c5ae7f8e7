/*
 * Header row for a comment list showing the signed-in user's avatar and a hint that opens comment
 * input. create inflates the row and bindSelf fills it. Events passed to onEvent go to
 * ListenerHelper with this holder, whose parent listener is whatever setParentListener stored,
 * null until then.
 */
package com.norvidor.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.manager.AccountManager;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;

public class CommentTitleViewHolder extends RecyclerView.ViewHolder implements ParentEventListener {

    SimpleDraweeView selfAvatar;
    TextView commentPublishHint;

    public CommentTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static CommentTitleViewHolder create(ViewGroup parent) {
        return new CommentTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_comment_title, parent, false));
    }

    public void bindSelf() {
        // Reads the current account's member on every call, so a rebind picks up a changed avatar.
        selfAvatar.setImageURI(AccountManager.getInstance().getMember().getAvatarUrl());
        commentPublishHint.setOnClickListener(new CommentTitleInputClickListener(this));
    }

    @Override
    public ParentEventListener getParentListener() {
        return parentListener;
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
