/*
 * Releases every queued free player and empties the queue. It holds the queue's lock, the same
 * lock releaseVice takes when it adds players.
 */
package com.norvidor.media.service;

import android.util.Log;

import media.player2.PlayerHandle;
import rx.functions.Action0;

class ReleaseAction implements Action0 {
    final PlayerService service;

    ReleaseAction(PlayerService playerService) {
        service = playerService;
    }

    @Override
    public void call() {
        synchronized (service.freePlayers) {
            for (PlayerHandle playerHandle : service.freePlayers) {
                playerHandle.release();
            }
            service.freePlayers.clear();
            Log.w("PlayerService", " release all free player use observer size : " + service.viceObservers.size());
        }
    }
}
