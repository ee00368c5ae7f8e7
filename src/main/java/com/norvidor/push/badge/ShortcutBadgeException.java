/*
 * Checked exception for badge failures, optionally wrapping the underlying exception as its cause.
 */
package com.norvidor.push.badge;

public class ShortcutBadgeException extends Exception
{
	public ShortcutBadgeException(String message) {
		super(message);
	}

	public ShortcutBadgeException(String message, Exception cause) {
		super(message, cause);
	}
}
