/*
 * Event reporting mute state: it asks for a pooled bundle, and populate writes muted as true
 * whenever the player holds a saved volume.
 */
package media.player2;

import android.os.Bundle;

import media.player.EventExtras;
import media.events.Event;

class MuteEvent extends Event {

    final PlayerHandle player;

    MuteEvent(PlayerHandle player, int type) {
        super(type);
        this.player = player;
    }
    @Override public void populate(Bundle bundle) {
        EventExtras.putMute(bundle, player.savedVolume != null);
    }

    @Override protected boolean shouldCache() {
        return true;
    }
}
