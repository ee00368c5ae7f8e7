/*
 * Clears the launcher-icon count through ShortcutBadger, which works out the launcher's own badge
 * mechanism.
 */
package com.norvidor.push.badge;

import android.content.Context;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Launcher-icon badge entry.
 */
public class BadgeHelper {

    public static void clearBadge(Context context) {
        ShortcutBadger.removeCount(context);
    }
}
