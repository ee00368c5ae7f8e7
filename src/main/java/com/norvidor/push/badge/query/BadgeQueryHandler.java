package com.norvidor.push.badge.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

/**
 * Runs queries asynchronously through the given resolver and keeps a reference to its owner.
 */
class BadgeQueryHandler extends AsyncQueryHandler {
  final QueryBadger owner;

  BadgeQueryHandler(final QueryBadger owner, final ContentResolver resolver) {
    super(resolver);
    this.owner = owner;
  }
}
