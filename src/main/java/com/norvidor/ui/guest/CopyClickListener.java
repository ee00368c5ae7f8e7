/*
 * Handles clicks in the copy menu: picking the first item puts the stored event object on the
 * system clipboard as plain text and shows a toast.
 */
package com.norvidor.ui.guest;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.core.common.context.AppContext;
import b.m.f.util.ToastUtils;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;

class CopyClickListener implements OnMenuItemClickListener {
    final Object text;
    final ContentMenuListener listener;

    CopyClickListener(ContentMenuListener listener, Object text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void onClick(String text, int index) {
        // The text parameter is the menu label and is unused, while this.text is the content; any
        // index but 0, a non-String object or a missing clipboard service does nothing, not even a
        // toast.
        if (index == 0) {
            if (this.text instanceof String) {
                ClipboardManager clipboardManager = (ClipboardManager) AppContext
                        .getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null) {
                    ClipData clipData = ClipData.newPlainText("Label", (String) this.text);
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.showToast("已复制到剪贴板");
                }
            }
        }
    }
}
