/*
 * Builds a PlayerHandle with an EventDispatcher and binds it to a MediaController whose data
 * source VideoDataMapper makes from a local WAV file. It checks that the handle loads that media
 * into its ExoPlayer and that play, event 1000 and seek event 1002 reach the player. The handle is
 * released after each test.
 */
package app.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.norvidor.bean.VideoData;
import com.norvidor.media.data.DataSource;
import com.norvidor.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.image2.VideoDataMapper;
import media.events.Event;
import media.events.EventDispatcher;
import media.player.EventExtras;
import media.player2.PlayerHandle;

@RunWith(RobolectricTestRunner.class)
public class PlayerHandleTest {

    private PlayerHandle handle;

    @After
    public void release() {
        if (handle != null) {
            handle.release();
        }
    }

    /** one second of 8 kHz 16-bit mono silence */
    private static File wav(File dir) throws IOException {
        // 16000 data bytes are 8000 samples per second times 2 bytes per sample for one second.
        int data = 16000;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length minus 8, so 44 + 16000 - 8 = 36 + 16000.
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes());
        // The format chunk has a 16-byte body, PCM format 1, one channel, 8000 Hz, a byte rate of
        // 8000 x 2 = 16000, block align 2 and 16 bits per sample.
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(data);
        File file = new File(dir, "post_video.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return file;
    }

    @Test
    public void preparesPostVideoAndForwardsPlayPauseSeek() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = Uri.fromFile(wav(app.getCacheDir())).toString();
        VideoData video = new VideoData();
        video.setUrl(url);
        DataSource source = VideoDataMapper.toDataSource(42, video);

        // bind and build run on a fresh FrameLayout, and the data source is set before any player
        // is attached.
        MediaController controller = new MediaController(c -> { });
        controller.bind(new FrameLayout(app)).build();
        controller.setDataSource(source);
        handle = new PlayerHandle(app, new EventDispatcher(4));
        // After this call the controller reports this handle as its player, and the ExoPlayer
        // holds the controller's media item and has left the idle state.
        handle.setPlayerView(controller);

        SimpleExoPlayer exo = handle.getExoPlayer();
        assertSame(handle, controller.getPlayer());
        assertEquals(url, exo.getCurrentMediaItem().playbackProperties.uri.toString());
        assertNotEquals(Player.STATE_IDLE, exo.getPlaybackState());

        controller.play();
        assertTrue(exo.getPlayWhenReady());

        // Event 1000 sent through the controller turns playWhenReady off.
        controller.dispatchEvent(new Event(1000));
        assertFalse(exo.getPlayWhenReady());

        // The test waits for a known duration because the expected seek position is computed from
        // it.
        TestSupport.await(() -> exo.getDuration() != C.TIME_UNSET);
        controller.dispatchEvent(new Event(1002) {
            @Override
            public void populate(Bundle bundle) {
                // A seek value of 50 must land at duration/2, about 500 ms on this one-second
                // file.
                EventExtras.putSeekPosition(bundle, 50);
            }

            @Override
            protected boolean shouldCache() {
                return true;
            }
        });
        assertEquals(exo.getDuration() / 2, exo.getCurrentPosition());
    }
}
