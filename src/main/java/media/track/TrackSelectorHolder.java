/*
 * Wraps a DefaultTrackSelector so one object can hand out the selector and also be registered with
 * the player as event listener and metadata output, logging under one tag. Only track changes and
 * metadata are handled; the other Player.EventListener callbacks keep their interface defaults.
 */
package media.track;

import android.util.Log;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Holds the player's track selector; added to the player as event listener and metadata output,
 * it logs the selected tracks and any metadata.
 */
public class TrackSelectorHolder implements Player.EventListener, MetadataOutput {

    private static final String TAG = "TrackSelectorHolder";

    /**
     * Final, so every getTrackSelector call returns the same selector given at construction.
     */
    private final DefaultTrackSelector trackSelector;

    public TrackSelectorHolder(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Logs counts only: for example, three groups and two renderer selections print "tracks: 3
        // groups, 2 selections".
        Log.d(TAG, "tracks: " + trackGroups.length + " groups, " + trackSelections.length + " selections");
    }

    @Override
    public void onMetadata(Metadata metadata) {
        // The content logged is whatever Metadata's toString gives.
        Log.d(TAG, "metadata: " + metadata);
    }
}
