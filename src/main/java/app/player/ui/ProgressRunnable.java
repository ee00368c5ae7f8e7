/*
 * Acts only while the state view is in state 2, then moves it to state 1 if the player is playing
 * or to state 3 otherwise.
 */
package app.player.ui;

class ProgressRunnable implements Runnable {

    final PlayerStateView stateView;

    ProgressRunnable(PlayerStateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public void run() {
        if (stateView.getListener() == null || stateView.state != 2) {
            return;
        }
        stateView.showState(
                stateView.getListener().isPlayerReady() ?
                        1 : 3
        );
    }

}
