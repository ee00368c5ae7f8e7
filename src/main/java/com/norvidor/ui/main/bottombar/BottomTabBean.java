/*
 * Immutable pair of a bottom tab's title text and its icon resource id, both fixed at construction
 * and only read afterwards.
 */
package com.norvidor.ui.main.bottombar;

/**
 * Title and icon of one bottom tab.
 */
public class BottomTabBean {
    private final String title;
    private final int iconRes;

    public BottomTabBean(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }
}
