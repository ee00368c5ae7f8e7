/*
 * Performs the confirmed delete from the comment dialog: it reaches the holder's subHolder and the
 * comment id through the long-click listener that built the dialog.
 */
package com.norvidor.ui.viewholder;

import android.content.DialogInterface;

class ConfirmDeleteDialogListener implements DialogInterface.OnClickListener {
  final CommentStretchLongClickListener parent;

  ConfirmDeleteDialogListener(CommentStretchLongClickListener parent) {
    this.parent = parent;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    this.parent.holder.subHolder.deleteComment(this.parent.comment.getId());
    // The dialog is dismissed only after deleteComment returns.
    dialog.dismiss();
  }
}
