/*
 * On a long press on a comment, shows a delete confirmation dialog, but only to the comment's
 * author or the post's owner. Both dialog listeners keep this object so they can reach the holder
 * and the comment.
 */
package com.norvidor.ui.viewholder;

import android.app.AlertDialog;
import android.view.View;

import app.account.manager.AccountManager;

import com.norvidor.account.bean.MemberBean;
import com.norvidor.bean.CommentBean;

class CommentStretchLongClickListener implements View.OnLongClickListener {
  final CommentStretchViewHolder holder;
  final MemberBean member;
  final CommentBean comment;

  CommentStretchLongClickListener(CommentStretchViewHolder holder, MemberBean member,
      CommentBean comment) {
    this.holder = holder;
    this.member = member;
    this.comment = comment;
  }

  @Override public boolean onLongClick(View view) {

    // Example: user 7 passes on a comment written by 7; user 9 fails when both the author and the
    // post owner are someone else.
    long currentUserId = AccountManager.getInstance().getUserId();

    // Only the comment author or the post owner may delete the comment
    if (this.member.getMid() != currentUserId && comment.getPostMid() != currentUserId) {
      // Returning false leaves the long press unconsumed.
      return false;
    }

    // The negative button is labeled "删除" (delete) and runs ConfirmDeleteDialogListener; the
    // positive button is labeled "取消" (cancel) and only dismisses.
    new AlertDialog.Builder(view.getContext()).setTitle("提示")
        .setMessage("确定删除此条评论么？")
        .setNegativeButton("删除", new ConfirmDeleteDialogListener(this))
        .setPositiveButton("取消", new CancelDeleteDialogListener(this))
        .show();

    return true;
  }
}
