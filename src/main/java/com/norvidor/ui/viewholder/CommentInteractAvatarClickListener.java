/*
 * Opens the profile page of a comment's author when the avatar is clicked, using the author's
 * member id.
 */
package com.norvidor.ui.viewholder;

import android.view.View;

import com.norvidor.bean.CommentBean;
import com.norvidor.ui.guest.GuestDetailActivity;

class CommentInteractAvatarClickListener implements View.OnClickListener {

  final CommentInteractViewHolder holder;
  final CommentBean bean;

  CommentInteractAvatarClickListener(CommentInteractViewHolder holder, CommentBean bean) {
    super();
    this.holder = holder;
    this.bean = bean;
  }

  @Override public void onClick(View view) {
    // The member is read from the bean at click time, so the bean must carry a member by then; the
    // context comes from the clicked view.
    GuestDetailActivity.start(view.getContext(), bean.getMember().getMid());
  }
}
