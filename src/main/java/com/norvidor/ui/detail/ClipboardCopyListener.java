/*
 * Menu callback that copies a string payload to the system clipboard when the first menu entry is
 * chosen, then shows a toast. Other entries and non-string payloads do nothing.
 */
package com.norvidor.ui.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.core.common.context.AppContext;
import b.m.f.util.ToastUtils;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;

class ClipboardCopyListener implements OnMenuItemClickListener {
    final Object data;

    final DetailEventListener holder;

    ClipboardCopyListener(DetailEventListener holder, Object data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(String value, int index) {
        // Index 0 is the copy entry, and any other index is ignored here.
        if (index == 0 && data instanceof String) {
            ClipboardManager clipboard = (ClipboardManager) AppContext
                    .getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // getSystemService may return null, and in that case nothing is copied and no toast is
            // shown.
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText("Label",
                        (String) data);
                clipboard.setPrimaryClip(clip);
                ToastUtils.showToast("已复制到剪贴板");
            }
        }
    }
}
