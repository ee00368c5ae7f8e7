/*
 * On click, asks the controller to start playback with event 1001, then notifies the state view of
 * the click.
 */
package app.player.ui;

import android.view.View;

import media.events.Event;

class RetryClickListener implements View.OnClickListener {

    final PlayerStateView stateView;

    RetryClickListener(PlayerStateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public void onClick(View view) {
        stateView.postEvent(new Event(1001));
        stateView.notifyClick();
    }

}
