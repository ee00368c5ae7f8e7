/*
 * Drives the position text, duration text and seek bar of the playback controls, and reports user
 * seeks through SeekBarChangeListener. The views are looked up in onViewCreated, so the update
 * methods and setVisibility need it to have run first.
 */
package app.player.ui;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.res.ViewIds;

import media.player.PlayerUtils;

public class SeekBarController extends BaseController {

    private View container;
    private TextView positionText;
    private SeekBar seekBar;
    private TextView durationText;

    /**
     * Times are formatted by PlayerUtils.formatTime, so 75000 ms shows as 01:15; the two bar
     * values are set unchanged, in the bar's own units.
     */
    void updateProgress(long position, long duration, int seconds, int bufferedSeconds) {
        positionText.setText(PlayerUtils.formatTime(position));
        durationText.setText(PlayerUtils.formatTime(duration));
        seekBar.setProgress(seconds);
        seekBar.setSecondaryProgress(bufferedSeconds);
    }

    void setProgressValues(int progress, int secondaryProgress) {
        seekBar.setProgress(progress);
        seekBar.setSecondaryProgress(secondaryProgress);
    }

    @Override
    public void onViewCreated(View root) {
        super.onViewCreated(root);
        container = root.findViewById(ViewIds.main_op);
        positionText = root.findViewById(ViewIds.main_op_position);
        seekBar = root.findViewById(ViewIds.main_op_position_progress);
        durationText = root.findViewById(ViewIds.main_op_position_duration);
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        container.setVisibility(visibility);
    }

}
