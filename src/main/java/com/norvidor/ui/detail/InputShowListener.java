/*
 * Global layout listener that tries to show the soft keyboard for the comment input on each layout
 * pass. It fetches the input method manager again on every pass and stores it on the fragment, and
 * it stays registered while showSoftInput returns false.
 */
package com.norvidor.ui.detail;

import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

class InputShowListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CommentDialogFragment fragment;

    InputShowListener(CommentDialogFragment commentDialogFragment) {
        this.fragment = commentDialogFragment;
    }

    @Override
    public void onGlobalLayout() {
        this.fragment.inputMethodManager = (InputMethodManager) this.fragment.getActivity().getSystemService("input_method");
        // 软键盘弹出成功后移除监听
        if (this.fragment.inputMethodManager != null && this.fragment.inputMethodManager.showSoftInput(this.fragment.commentInput, 0)) {
            this.fragment.commentInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
