/*
 * Observes comment events for the dialog and closes it after a successful type 0 event.
 */
package com.norvidor.ui.detail;

import androidx.lifecycle.Observer;

import com.norvidor.event.OperateCommentEvent;

class CommentEventObserver implements Observer<OperateCommentEvent> {
    final CommentDialogFragment fragment;

    CommentEventObserver(CommentDialogFragment commentDialogFragment) {
        this.fragment = commentDialogFragment;
    }

    @Override
    public void onChanged(OperateCommentEvent operateCommentEvent) {
        if (operateCommentEvent.type == 0 && operateCommentEvent.success) {
            // Clearing first makes the following dismiss save an empty draft through onDismiss.
            this.fragment.commentInput.setText("");
            this.fragment.dismiss();
        }
    }
}
