/*
 * Posts event 1001, which MediaController turns into a seek to zero and play once playback has
 * ended, then runs the optional replay callback.
 */
package app.player.ui;

import android.view.View;

import media.events.Event;

class ReplayClickListener implements View.OnClickListener {

    final ReplayController controller;

    ReplayClickListener(ReplayController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.postEvent(new Event(1001));
        if (controller.onReplayClick != null) {
            controller.onReplayClick.onClick();
        }
    }

}
