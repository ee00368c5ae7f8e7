/*
 * Handles the cancel choice of the comment delete dialog by dismissing the dialog, so the comment
 * is not deleted.
 */
package com.norvidor.ui.viewholder;

import android.content.DialogInterface;

class CancelDeleteDialogListener implements DialogInterface.OnClickListener {
  final CommentStretchLongClickListener parent;

  CancelDeleteDialogListener(CommentStretchLongClickListener parent) {
    this.parent = parent;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
