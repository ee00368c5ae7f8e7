/*
 * Event reporting new video dimensions: it asks for a pooled bundle, and populate writes the width
 * and height given at construction into it, so listeners read them from getExtras.
 */
package media.player2;

import android.os.Bundle;

import media.player.EventExtras;
import media.events.Event;

class VideoSizeEvent extends Event {
    final PlayerHandle player;
    /**
     * 宽，高
     */
    final int          width, height;

    VideoSizeEvent(PlayerHandle activity, int type, int width, int height) {
        super(type);
        this.player = activity;
        this.width = width;
        this.height = height;
    }
    @Override public void populate(Bundle bundle) {
        EventExtras.putVideoSize(bundle, width, height);
    }

    @Override protected boolean shouldCache() {
        return true;
    }
}
