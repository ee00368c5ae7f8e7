/*
 * Progress task that copies duration and current position onto the player handle and dispatches
 * its reused position event. It reposts itself on the handler every 500 ms while the player is
 * marked playing.
 */
package media.player2;

import media.events.Event;

class PositionTicker implements Runnable {

    final PlayerHandle player;

    PositionTicker(PlayerHandle player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.duration = player.exoPlayer.getDuration();
        player.position = player.exoPlayer.getCurrentPosition();
        if (player.pendingEvent == null) {
            // -1000: playback position update
            player.pendingEvent = new Event(-1000);
        }
        player.eventDispatcher.dispatch(player.pendingEvent);

        if (player.playing) {
            player.handler.postDelayed(player.progressTask, 500);
        }
    }
}
