/*
 * Callbacks through which a player UI layer follows its view, data source, media info and player,
 * reacts to raw player events, resets, and saves or restores its state in a Bundle.
 */
package app.player.ui;

import android.os.Bundle;
import android.view.View;

import media.events.Event;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.norvidor.media.data.DataSource;

public interface PlayerLifecycle {
    void onReset();

    void onSaveState(Bundle bundle);

    void onViewCreated(View view);

    void onMediaInfo(MediaController mediaController);

    void onPlayerEvent(Event e, SimpleExoPlayer s);

    void onPlayerReady(SimpleExoPlayer s);

    void onDataSource(DataSource dataSource);


    void onRestoreState(Bundle bundle);

    void onPlayerUpdate(SimpleExoPlayer player);

}
