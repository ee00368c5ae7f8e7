/*
 * Reports a seek only when the user releases the seek bar, posting a 1002 SeekBarProgressEvent
 * that carries it; progress changes during a drag and the start of a touch post nothing.
 */
package app.player.ui;

import android.widget.SeekBar;

class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    final SeekBarController controller;

    SeekBarChangeListener(SeekBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        controller.postEvent(new SeekBarProgressEvent(this, 1002, seekBar));
    }

}
