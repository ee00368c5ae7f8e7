/*
 * Toggles playback on click: posts event 1000 while the player reports playing, otherwise 1001,
 * the event MediaController.play sends; notifyClick runs even when no controller is set.
 */
package app.player.ui;

import android.view.View;

import media.events.Event;

class PlayPauseClickListener implements View.OnClickListener {

    final PlayerStateView stateView;

    PlayPauseClickListener(PlayerStateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public void onClick(View view) {
        if (stateView.getListener() != null) {
            if (stateView.getListener().isPlayerReady()) {
                stateView.postEvent(new Event(1000));
            } else {
                stateView.postEvent(new Event(1001));
            }
        }
        stateView.notifyClick();
    }

}
