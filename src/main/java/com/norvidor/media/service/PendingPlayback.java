/*
 * Immutable record of a player handed off by createPendingKey: the random key, the player, and the
 * hash of the owner it came from.
 */
package com.norvidor.media.service;

import media.player2.PlayerHandle;

class PendingPlayback {
    final String key;
    final PlayerHandle player;
    final int token;

    public PendingPlayback(String pendingKey, PlayerHandle playerHandle, int oldOwnerHash) {
        key = pendingKey;
        player = playerHandle;
        token = oldOwnerHash;
    }
}
