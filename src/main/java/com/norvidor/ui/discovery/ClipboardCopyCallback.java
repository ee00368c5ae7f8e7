/*
 * Handles a choice in the post bottom menu. Choosing the first entry puts the post's content on
 * the system clipboard as plain text and confirms it with a toast.
 */
package com.norvidor.ui.discovery;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.core.common.context.AppContext;
import b.m.f.util.ToastUtils;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;

class ClipboardCopyCallback implements OnMenuItemClickListener {

    final Object content;
    final PostMenuListener menuListener;

    ClipboardCopyCallback(PostMenuListener listener, Object content) {
        menuListener = listener;
        this.content = content;
    }

    @Override
    public void onClick(String text, int which) {
        // Index 0 is the single copy entry that PostMenuListener builds.
        if (which == 0) {
            // Content that is not a String, including null, is ignored without feedback.
            if (content instanceof String) {
                ClipboardManager clipboardManager = (ClipboardManager) AppContext
                        .getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // getSystemService can return null, and in that case nothing is copied and no
                // toast is shown.
                if (clipboardManager != null) {
                    ClipData clipData = ClipData.newPlainText("Label", (String) content);
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.showToast("已复制到剪贴板");
                }
            }
        }
    }
}
