/*
 * Contract for applying a badge count to a component, throwing ShortcutBadgeException on failure,
 * plus a list of names.
 */
package com.norvidor.push.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface BadgeHandler
{
	public List<String> getBadgeNames();

	public void applyBadge(
		Context context, ComponentName componentName, int badgeCount)
		throws ShortcutBadgeException;
}
