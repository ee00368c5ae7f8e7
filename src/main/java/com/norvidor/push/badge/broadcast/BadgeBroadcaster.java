/*
 * Sends a badge intent to every broadcast receiver that resolves it, and throws
 * ShortcutBadgeException when none does. On API 26 and above, sendBadgeUpdate first tries a copy
 * that carries a fixed badge-update action, and it falls back to the caller's intent only if that
 * copy finds no receiver.
 */
package com.norvidor.push.badge.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.norvidor.push.badge.ShortcutBadgeException;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class BadgeBroadcaster {

  public static List<ResolveInfo> queryReceivers(final Context context, final Intent intent) {
    List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
    // A null result from the package manager becomes an empty list, so callers can always take its
    // size.
    return receivers == null ? Collections.<ResolveInfo>emptyList() : receivers;
  }

  public static void sendBadgeUpdate(final Context context, final Intent intent) throws ShortcutBadgeException {
    boolean sent = false;
    if (Build.VERSION.SDK_INT >= 26) {
      Intent badgeIntent = new Intent(intent);
      badgeIntent.setAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");

      try {
        // Only a thrown exception, meaning no receiver resolved the copy, leads to the fallback
        // below.
        broadcastIntent(context, badgeIntent);
        sent = true;
      } catch (ShortcutBadgeException ignored) {
      }
    }

    if (!sent) {
      broadcastIntent(context, intent);
    }
  }

  public static void broadcastIntent(final Context context, final Intent intent) throws ShortcutBadgeException {
    List<ResolveInfo> receivers = queryReceivers(context, intent);
    int count = receivers.size();
    if (count == 0) {
      StringBuilder message = new StringBuilder();
      message.append("unable to resolve intent: ");
      message.append(intent.toString());
      throw new ShortcutBadgeException(message.toString());
    } else {
      Iterator<ResolveInfo> iterator = receivers.iterator();

      while (iterator.hasNext()) {
        ResolveInfo info = iterator.next();
        // Each receiver gets its own copy, so setting the package never alters the caller's
        // intent.
        Intent targeted = new Intent(intent);
        if (info != null) {
          targeted.setPackage(info.resolvePackageName);
          context.sendBroadcast(targeted);
        }
      }

    }
  }
}
