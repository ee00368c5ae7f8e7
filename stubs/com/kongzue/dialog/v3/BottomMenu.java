// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), not on the classpath: a menu of text entries shown in
// a dialog; a tap reports the entry's text and index and closes the menu.
package com.kongzue.dialog.v3;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;

public class BottomMenu {

    private final AlertDialog dialog;

    private BottomMenu(AppCompatActivity activity, String[] menuTexts, OnMenuItemClickListener listener) {
        dialog = new AlertDialog.Builder(activity)
                .setItems(menuTexts, (d, which) -> {
                    if (listener != null) {
                        listener.onClick(menuTexts[which], which);
                    }
                })
                .create();
    }

    public static BottomMenu show(AppCompatActivity activity, String[] menuTexts, OnMenuItemClickListener listener) {
        BottomMenu menu = new BottomMenu(activity, menuTexts, listener);
        menu.dialog.show();
        return menu;
    }

    public BottomMenu setShowCancelButton(boolean show) {
        if (show) {
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", (d, which) -> d.dismiss());
        }
        return this;
    }
}
