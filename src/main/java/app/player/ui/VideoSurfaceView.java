/*
 * Keeps the player's video output on a TextureView inside a VideoContainer and sizes the container
 * to the video. onViewCreated finds the texture view in the layout or, if it is missing, adds a
 * new one that fills the container. onPlayerUpdate then attaches it to the player, and player
 * events resize the container, toggle the texture's visibility and apply the screen-on flag.
 * onViewCreated must come first, since the other callbacks use the views unchecked.
 */
package app.player.ui;

import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import media.player.PlayerUtils;
import media.events.Event;
import app.res.ViewIds;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.norvidor.media.ui.VideoContainer;

public class VideoSurfaceView extends BaseController {
    private VideoContainer videoContainer;
    private TextureView textureView;

    /**
     * Does nothing before onViewCreated has found the container.
     */
    public void setVideoSize(int width, int height) {
        if (videoContainer == null) {
            return;
        }
        videoContainer.setVideoSize(width, height);
    }

    @Override public void onPlayerUpdate(SimpleExoPlayer player) {
        super.onPlayerUpdate(player);
        int state = player.getPlaybackState();
        // Attached on every update, so any player instance passed in renders to this surface.
        player.setVideoTextureView(textureView);
        // buffering or ready
        if (state == 2 || state == 3) {
            textureView.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onPlayerEvent(Event e, SimpleExoPlayer player) {
        super.onPlayerEvent(e, player);
        // Applied to every event before the type switch, so the screen-on flag follows all event
        // types.
        PlayerUtils.applyScreenOnFlag(textureView, e);
        switch (e.type) {
            case -1001:
                // video size changed
                if (videoContainer != null && e.getExtras() != null) {
                    Bundle bundle = e.getExtras();
                    videoContainer.setVideoSize(
                        bundle.getInt("key_event_video_width", 0),
                        bundle.getInt("key_event_video_height", 0));
                }
                break;
            // Events 2 and 3 show the texture and 4 hides it; any other type changes only the
            // screen-on flag.
            case 2:
            case 3:
                textureView.setVisibility(View.VISIBLE);
                break;
            case 4:
                textureView.setVisibility(View.GONE);
                break;
        }
    }

    @Override public void onViewCreated(View view) {
        super.onViewCreated(view);
        videoContainer = view.findViewById(ViewIds.main_video_container);
        textureView =
            videoContainer.findViewById(ViewIds.player_texture_view);
        // A texture view is created only when the layout lacks one, sized MATCH_PARENT in both
        // directions.
        if (textureView == null) {
            textureView = new TextureView(videoContainer.getContext());
            videoContainer.addView(this.textureView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
