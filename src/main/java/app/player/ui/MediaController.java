/*
 * Coordinates one player handle with a list of UI components: bind() returns a Builder that
 * registers components, and build() gives each the root view and this controller. Component events
 * go through dispatchEvent toward the player, while onEvent and post fan events out to the
 * callback and every component. On a player swap, components save state into a shared Bundle that
 * is restored onto the new player with its play or pause state. bind must run before most methods,
 * since extras is created only there.
 */
package app.player.ui;

import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.norvidor.media.data.DataSource;

import media.events.Event;
import media.events.Listener;
import media.player.PlayerUtils;
import media.player2.PlayerHandle;

import java.util.ArrayList;
import java.util.List;

public class MediaController implements Listener {

    private EventCallback playerCallback;
    private EventSource eventSource;
    private EventInterceptor interceptor;

    private List<PlayerLifecycle> components = new ArrayList<>();
    private PlayerHandle player;
    /**
     * Shared saved state; cache_play_no_visual is 0 when nothing is saved, 1 to reset components,
     * and -1 to reapply the saved play-when-ready flag.
     */
    private Bundle extras;
    /**
     * Auto-play flag set by Builder.setAutoPlay; isPlaying returns this, not the player's state.
     */
    private boolean playing = true;

    private DataSource dataSource;

    private boolean repeat = false;
    private boolean muted = false;

    public MediaController(EventSource eventSource) {
        this.eventSource = eventSource;
    }

    /**
     * Example: after swapping away from a ready player that was playing, state is -1 and the saved
     * flag is true, so the new player plays.
     */
    private void applyNoVisualState() {
        int state = extras.getInt("cache_play_no_visual", 0);
        if (state == 0) {
            return;
        }
        if (state == 1) {
            notifyComponentsReset();
            return;
        }
        boolean wasReady = extras.getBoolean("cache_play_when_ready", false);
        if (wasReady) {
            player.play();
        } else {
            player.pause();
        }
    }

    /**
     * Stores -1 plus getPlayWhenReady() under cache_play_when_ready for states 3 and 2. Otherwise
     * it stores 1, so the next player resets components.
     */
    private void saveNoVisualState() {
        final SimpleExoPlayer exoPlayer = player.getExoPlayer();
        // playback states 3 and 2: ready and buffering
        if (exoPlayer.getPlaybackState() == 3
                || exoPlayer.getPlaybackState() == 2) {
            extras.putInt("cache_play_no_visual", -1);
            extras.putBoolean("cache_play_when_ready", exoPlayer.getPlayWhenReady());
        } else {
            extras.putInt("cache_play_no_visual", 1);
        }
    }

    public void post(Event event) {
        onEvent(event);
    }

    /**
     * The interceptor sees every event first and can consume it.
     */
    final void dispatchEvent(Event event) {
        if (interceptor != null) {
            boolean handled = interceptor.intercept(event);
            if (handled) {
                return;
            }
        }
        // Event 1001, sent by play(), with no usable player (absent, released or idle) applies
        // settings to a live handle and asks the event source to attach a player, without
        // forwarding the event.
        if (event.type == 1001
                && (player == null || player.isReleased() || player.getExoPlayer().getPlaybackState() == 1)) {
            if (player != null && !player.isReleased()) {
                applyPlayerSettings(player);
            }
            if (eventSource != null) {
                eventSource.attach(this);
            }
            return;
        } else if (event.type == 1001
                && player.getExoPlayer().getPlaybackState() == 4) {
            // When playback has ended (state 4), the same event restarts from position zero.
            player.seekTo(0);
            player.play();
            return;
        }
        if (hasPlayer()) {
            player.getEventDispatcher().dispatchPost(event);
        }
    }

    public PlayerHandle getPlayer() {
        return player;
    }

    public int getNoVisualState() {
        return extras.getInt("cache_play_no_visual", 0);
    }

    public boolean hasPlayer() {
        return player != null;
    }

    /**
     * True only when a player is set and reports playing.
     */
    public boolean isPlayerReady() {
        if (player == null) {
            return false;
        }
        return player.isPlaying();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void notifyComponentsReset() {
        for (PlayerLifecycle component : components) {
            component.onReset();
        }
    }

    public void play() {
        dispatchEvent(new Event(1001));
    }

    /**
     * Each component gets the current player before its saved state; with no player, a saved
     * play-when-ready flag is left in place and extras are not cleared.
     */
    public void restoreState() {
        if (extras.isEmpty()) {
            return;
        }
        for (PlayerLifecycle component : components) {
            if (player != null) {
                component.onPlayerUpdate(player.getExoPlayer());
            }
            component.onRestoreState(extras);
        }
        int state = extras.getInt("cache_play_no_visual", 0);
        if (state == 1) {
            notifyComponentsReset();
        } else if (state != 0) {
            if (player == null) {
                return;
            }
            player.getExoPlayer().setPlayWhenReady(extras.getBoolean("cache_play_when_ready", false));
        }
        extras.clear();
    }

    /**
     * Only detaches the view; the handle stays set, so hasPlayer still returns true.
     */
    public void releasePlayer() {
        if (player != null) {
            player.setPlayerView(null);
        }
    }

    private void applyPlayerSettings(PlayerHandle player) {
        player.setMuted(muted);
        this.player.setRepeatMode(repeat ? 2 : 0);
    }

    /**
     * Drops earlier components and any saved state; callers add components on the returned Builder
     * and finish with build().
     */
    public Builder bind(View root) {
        components.clear();
        extras = new Bundle();
        return new Builder(root, this);
    }

    /**
     * Replaces this controller's saved state with a copy of another's, skipping when the other has
     * none; both controllers must have been bound.
     */
    public void copyFrom(MediaController that) {
        if (that == null || this == that || that.extras.isEmpty()) {
            return;
        }
        extras.clear();
        extras.putAll(that.extras);
    }

    /**
     * Sends an event to the callback and to each component with the current ExoPlayer, or null if
     * none is set; post routes here, so it never reaches the player.
     */
    @Override
    public void onEvent(Event event) {
        if (playerCallback != null) {
            playerCallback.onEvent(event, player == null ? null : player.getExoPlayer());
        }
        for (PlayerLifecycle component : components) {
            component.onPlayerEvent(event, player == null ? null : player.getExoPlayer());
        }
    }

    public void clearExtras() {
        extras.clear();
    }

    /**
     * For the outgoing player, each component saves into extras, sees the old ExoPlayer through
     * onPlayerReady, then resets, and saveNoVisualState records its playback. The incoming player
     * then gets its settings, and each component gets an update and the saved state.
     */
    public void setPlayer(PlayerHandle player) {
        PlayerHandle prevPlayer = this.player;
        // The same handle, including null twice, is a no-op.
        if (prevPlayer == player) return;
        if (prevPlayer != null) {
            extras.clear();
            for (PlayerLifecycle component : components) {
                component.onSaveState(extras);
                component.onPlayerReady(this.player.getExoPlayer());
                component.onReset();
            }
            saveNoVisualState();
        }
        // Passing null keeps the saved state in extras until a later player or restoreState uses
        // it.
        this.player = player;
        if (this.player != null) {
            applyPlayerSettings(this.player);
            for (PlayerLifecycle component : components) {
                component.onPlayerUpdate(this.player.getExoPlayer());
                if (!extras.isEmpty()) {
                    component.onRestoreState(extras);
                }
            }
            if (!extras.isEmpty()) {
                applyNoVisualState();
                extras.clear();
            }
        }
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(DataSource dataSource) {
        // An unchanged URL keeps everything; otherwise the view is detached, saved state is
        // dropped and components are reset before they receive the new source.
        if (PlayerUtils.isSameSource(dataSource, this.dataSource)) {
            return;
        }
        if (getPlayer() != null) {
            getPlayer().setPlayerView(null);
        }
        extras.clear();
        notifyComponentsReset();
        this.dataSource = dataSource;
        for (PlayerLifecycle component : components) {
            component.onDataSource(dataSource);
        }
    }

    public interface EventCallback {

        void onEvent(Event event, SimpleExoPlayer player);

    }

    /**
     * Asked to attach a player when playback is requested and none is usable.
     */
    public interface EventSource {

        void attach(MediaController controller);

    }

    public interface EventInterceptor {

        boolean intercept(Event event);

    }

    /**
     * Settings written here go straight into the controller; repeat takes effect when a player
     * next receives settings.
     */
    public static class Builder {

        private MediaController controller;
        private final View view;

        Builder(View view, MediaController controller) {
            this.view = view;
            this.controller = controller;
        }

        public Builder setRepeat(boolean value) {
            controller.repeat = value;
            return this;
        }

        public Builder setAutoPlay(boolean value) {
            controller.playing = value;
            return this;
        }

        public Builder addComponent(PlayerLifecycle component) {
            controller.components.add(component);
            return this;
        }

        /**
         * Each component gets the root view, then this controller through onMediaInfo, which
         * enables its postEvent, then a reset so it starts clean.
         */
        public void build() {
            for (PlayerLifecycle component : controller.components) {
                component.onViewCreated(view);
                component.onMediaInfo(controller);
                component.onReset();
            }
        }

    }

}
