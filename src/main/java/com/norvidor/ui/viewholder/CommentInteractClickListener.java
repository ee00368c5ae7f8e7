/*
 * Handles clicks on the comment-interaction entry of the message header. Only when the login check
 * passes does it clear the comment-interaction badge, open the comment interaction screen and log
 * an analytics event, in that order.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import app.core.badge.BadgeManager;

import com.norvidor.ui.interact.CommentInteractActivity;
import com.norvidor.ui.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;

class CommentInteractClickListener implements View.OnClickListener {

    final MessageHeaderViewHolder holder;

    CommentInteractClickListener(MessageHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(LoginActivity.checkLogin(v.getContext())) {
            BadgeManager.getInstance().markRead("my_interact_comment");
            CommentInteractActivity.start(v.getContext());
            MobclickAgent.onEvent(v.getContext(), "key_click_my_comment_interact");
        }
    }
}
