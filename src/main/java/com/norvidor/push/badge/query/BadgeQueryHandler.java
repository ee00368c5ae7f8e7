/*
 * Holds a back-reference to a SonyHomeBadger while running asynchronous content-resolver queries
 * through AsyncQueryHandler, with no callbacks overridden.
 */
package com.norvidor.push.badge.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import me.leolin.shortcutbadger.impl.SonyHomeBadger;

class BadgeQueryHandler extends AsyncQueryHandler {
  final SonyHomeBadger owner;

  BadgeQueryHandler(final SonyHomeBadger owner, final ContentResolver resolver) {
    super(resolver);
    this.owner = owner;
  }
}
