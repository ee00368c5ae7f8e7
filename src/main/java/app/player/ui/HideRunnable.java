/*
 * When the player is buffering, cancels any queued hide callbacks and switches the state view to
 * state 4; without a controller or player it does nothing.
 */
package app.player.ui;

class HideRunnable implements Runnable {

    final PlayerStateView stateView;

    HideRunnable(PlayerStateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public void run() {
        if (stateView.getListener() == null) {
            return;
        }
        if (stateView.getListener().getPlayer() == null) {
            return;
        }
        // playback state 2: buffering
        if (stateView.getListener().getPlayer().getExoPlayer().getPlaybackState() == 2) {
            stateView.handler.removeCallbacks(stateView.hideRunnable);
            stateView.showState(4);
        }
    }

}
