/*
 * Turns taps on the player surface into play requests or toggles of the on-screen controls, and
 * schedules the controls to hide after 2000 ms. Every touch is consumed, including the ones it
 * ignores.
 */
package app.player.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import media.events.Event;

@SuppressLint("ClickableViewAccessibility")
class TouchListener implements View.OnTouchListener {

    final PlayerStateView stateView;

    TouchListener(PlayerStateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (stateView.getListener() == null) {
            return true;
        }
        if (stateView.state == 4
                || stateView.state == 5) {
            return true;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new press cancels any pending hide, so the controls stay visible while the
                // finger is down.
                stateView.handler.removeCallbacks(stateView.hideRunnable);
                break;
            case MotionEvent.ACTION_UP:
                // State 0, no player, or an inactive player means the tap starts playback instead
                // of toggling the controls.
                if (stateView.state == 0
                        || !stateView.getListener().hasPlayer()
                        || !stateView.getListener().getPlayer().isActive()) {
                    stateView.postEvent(new Event(1001));
                    stateView.playButton.setVisibility(View.GONE);
                    stateView.notifyClick();
                } else if (stateView.getListener().isPlayerReady()) {
                    // Example: while playing, a tap in state 1 gives state 2 and the next tap
                    // gives state 1 again; when not playing, states 3 and 2 alternate.
                    stateView.showState(stateView.state == 1
                            ? 2 : 1
                    );
                } else {
                    stateView.showState(stateView.state == 3
                            ? 2 : 3
                    );
                }
                // Rearms the hide timer only when the state reads 2 after the update.
                if (stateView.state == 2) {
                    stateView.handler.postDelayed(stateView.hideRunnable, 2_000);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (stateView.state == 2) {
                    stateView.handler.postDelayed(stateView.hideRunnable, 2_000);
                }
                break;
            default:
                break;
        }
        return true;
    }

}
