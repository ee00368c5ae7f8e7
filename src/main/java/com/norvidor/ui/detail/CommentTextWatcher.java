/*
 * Keeps the send button in step with the input: enabled and clickable when it holds text, disabled
 * when it is empty.
 */
package com.norvidor.ui.detail;

import android.text.Editable;
import android.text.TextWatcher;

class CommentTextWatcher implements TextWatcher {
    private CharSequence text;
    final CommentDialogFragment fragment;

    CommentTextWatcher(CommentDialogFragment commentDialogFragment) {
        this.fragment = commentDialogFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the sequence stored by beforeTextChanged, which TextWatcher calls before this
        // method; the field is null until the first change.
        if (this.text.length() > 0) {
            this.fragment.sendButton.setEnabled(true);
            this.fragment.sendButton.setClickable(true);
            return;
        }
        this.fragment.sendButton.setEnabled(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.text = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
