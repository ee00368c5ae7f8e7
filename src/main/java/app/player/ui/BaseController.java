/*
 * Serves as a do-nothing base for player UI components, so subclasses override only the lifecycle
 * callbacks they need. The MediaController handed over in onMediaInfo is kept and later used by
 * postEvent.
 */
package app.player.ui;

import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.norvidor.media.data.DataSource;

import media.events.Event;

public class BaseController implements PlayerLifecycle {

    /**
     * Null until onMediaInfo runs, which MediaController.Builder.build does for each component.
     */
    private MediaController listener;

    /**
     * Sends the event to the controller's dispatchEvent, toward the player; before onMediaInfo it
     * is silently dropped.
     */
    protected final void postEvent(Event event) {
        if (listener != null) {
            listener.dispatchEvent(event);
        }
    }

    protected final MediaController getListener() {
        return listener;
    }

    public void setVisibility(int visibility) {
    }

    @Override
    public void onMediaInfo(MediaController listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View root) {
    }

    @Override
    public void onPlayerEvent(Event event, SimpleExoPlayer exoPlayer) {
    }

    @Override
    public void onPlayerReady(SimpleExoPlayer exoPlayer) {
    }

    @Override
    public void onPlayerUpdate(SimpleExoPlayer exoPlayer) {
    }

    @Override
    public void onDataSource(DataSource dataSource) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onSaveState(Bundle out) {
    }

    @Override
    public void onRestoreState(Bundle in) {
    }

}
