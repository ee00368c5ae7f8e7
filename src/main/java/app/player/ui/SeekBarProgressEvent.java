/*
 * Carries the released seek bar so that, when the event's extras are filled, the bar's progress at
 * that moment is stored as the seek position.
 */
package app.player.ui;

import android.os.Bundle;
import android.widget.SeekBar;

import media.events.Event;
import media.player.EventExtras;

class SeekBarProgressEvent extends Event {

    final SeekBarChangeListener listener;
    final SeekBar seekBar;

    SeekBarProgressEvent(SeekBarChangeListener listener, int eventId, SeekBar seekBar) {
        super(eventId);
        this.listener = listener;
        this.seekBar = seekBar;
    }

    @Override
    public void populate(Bundle extras) {
        EventExtras.putSeekPosition(extras, seekBar.getProgress());
    }

    /**
     * Returns true for every instance, so this event type is always marked for caching.
     */
    @Override
    protected boolean shouldCache() {
        return true;
    }

}
