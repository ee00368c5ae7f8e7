/*
 * Handles the bottom menu opened by RecommendActionListener: choosing the first entry puts the
 * content on the clipboard as plain text and shows a toast.
 */
package com.norvidor.ui.index;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;

import app.core.common.context.AppContext;
import b.m.f.util.ToastUtils;

class CopyClickListener implements OnMenuItemClickListener {
    final RecommendActionListener outer;
    final Object content;

    CopyClickListener(RecommendActionListener outer, Object content) {
        this.outer = outer;
        this.content = content;
    }

    @Override
    public void onClick(String data, int position) {
        // Non-String content and any other position do nothing, and nothing is copied when
        // getSystemService returns null.
        if (position == 0 && content instanceof String) {
            ClipboardManager cmb = (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null) {
                cmb.setPrimaryClip(ClipData.newPlainText("Label", (String) content));
                ToastUtils.showToast("已复制到剪贴板");
            }
        }
    }
}
