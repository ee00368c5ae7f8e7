/*
 * Writes event values into a Bundle under fixed keys: the seek position as a long, the video size
 * as two ints, and mute as a boolean.
 */
package media.player;

import android.os.Bundle;

public class EventExtras {

    public static void putSeekPosition(Bundle out, long value) {
        out.putLong("key_event_seek_position", value);
    }

    public static void putVideoSize(Bundle out, int width, int height) {
        out.putInt("key_event_video_width", width);
        out.putInt("key_event_video_height", height);
    }

    public static void putMute(Bundle out, boolean mute) {
        out.putBoolean("key_event_mute", mute);
    }

}
