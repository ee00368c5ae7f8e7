/*
 * Wraps an ExoPlayer for one attached MediaController view: it builds a media source from a
 * DataSource URL, drives play, pause, seek and mute, and turns player callbacks into events sent
 * through the shared EventDispatcher to the view. The constructor registers this object as the
 * player's listener and as the dispatcher's post listener, so dispatchPost requests arrive in
 * onPostEvent. Resume positions live in RecentHistory: saved when a source is replaced or the
 * handle is released, and used once by play. When external cache storage exists, a disk cache is
 * taken from a reference-counted holder and returned on release.
 */
package media.player2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.norvidor.media.data.DataSource;
import com.norvidor.media.service.RecentHistory;

import java.lang.ref.WeakReference;

import b.m.f.util.CacheKeyFactory;
import media.player.PlayerUtils;
import media.cache.DataSourceCache;
import app.player.drm.DrmAudioRenderer;
import media.events.Event;
import media.events.EventDispatcher;
import media.events.PostListener;
import media.track.TrackSelectorHolder;
import app.player.ui.MediaController;

public class PlayerHandle implements Player.EventListener, VideoListener, AudioListener, PostListener {

    final  EventDispatcher             eventDispatcher;
    final  Handler                     handler;
    final  SimpleExoPlayer             exoPlayer;
    private final Context                       context;
    private final  TrackSelectorHolder         trackSelector;
    /**
     * Null when the context has no external cache dir; otherwise one reference acquired from
     * CacheHolder in the constructor and handed back in release.
     */
    private final SimpleCache cache;
    private final CacheDataSourceFactory cacheDataSource;
    private        MediaController             playerView;

    private void dispatchVolumeEvent() {
        // -1004: mute state changed
        eventDispatcher.dispatch(new MuteEvent(this, -1004));
    }

    private DataSource dataSource;
    /**
     * Integer.MIN_VALUE until the first onVideoSizeChanged report.
     */
    private int        videoWidth       = Integer.MIN_VALUE;
    private int        videoHeight      = Integer.MIN_VALUE;
    /**
     * Seek target waiting for a known duration; C.TIME_UNSET means none. seekWhenReady sets it,
     * onTimelineChanged applies it, reset discards it.
     */
    private long pendingSeekPosition  = C.TIME_UNSET;
    /**
     * True only after a state callback with playWhenReady and STATE_READY; PositionTicker keeps
     * reposting itself while this holds.
     */
    boolean playing;
    /**
     * Written by PositionTicker on each tick from the player's current position and duration.
     */
    long position;
    long duration;
    /**
     * Volume in effect before muting; non-null means muted, which is what MuteEvent reports and
     * what reset restores.
     */
    Float    savedVolume;

    /**
     * Position event created on the first tick and dispatched again by every later tick.
     */
    Event  pendingEvent;
    Runnable progressTask = new PositionTicker(this);

    private boolean released;

    /**
     * Last detached view, held weakly so getPlayerView can still return it without keeping it
     * alive.
     */
    private WeakReference<MediaController> previousPlayerView;

    /**
     * Only enabled sources are tracked: a ready or buffering player stores its current position
     * under the source URL, while any other state deletes that URL's entry so an idle or ended
     * item is not resumed.
     */
    private void saveResumePosition() {
        if (this.dataSource != null && this.dataSource.isEnabled()) {
            if (isActive()) {
                RecentHistory.getInstance().putPosition(this.dataSource.getUrl(), exoPlayer.getCurrentPosition());
            } else {
                RecentHistory.getInstance().removeRecent(this.dataSource.getUrl());
            }
        }
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isActive() {
        int state = exoPlayer.getPlaybackState();
        return state == Player.STATE_READY ||
               state == Player.STATE_BUFFERING;
    }

    public void pause() {
        if (exoPlayer.getPlayWhenReady()) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * Acts only when not already set to play. A stored position above zero is queued through
     * seekWhenReady and then deleted, so each saved position is used once.
     */
    public void play() {
        if (!exoPlayer.getPlayWhenReady()) {
            if (dataSource != null) {
                long pos = RecentHistory.getInstance().getPosition(dataSource.getUrl());
                if (pos > 0) {
                    seekWhenReady(pos);
                    RecentHistory.getInstance().removeRecent(dataSource.getUrl());
                }
            }
            exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * saveResumePosition reads the player's state and position, so it runs before
     * exoPlayer.release().
     */
    public void release() {

        // Hands back this handle's cache reference; CacheHolder ignores a null or different cache
        // and releases the disk cache when the last reference goes.
        CacheHolder.release(cache);

        saveResumePosition();

        // Stops the position ticker so no queued tick reads the player after it is released.
        handler.removeCallbacks(progressTask);

        // The dispatcher comes from outside, so without this it would keep routing dispatchPost
        // requests to this released handle.
        this.eventDispatcher.setPostListener(null);


        exoPlayer.release();

        // A detached view also loses its dispatcher listener and the source; it stays reachable
        // weakly through getPlayerView.
        if (this.playerView != null) {
            this.playerView.setPlayer(null);
            this.eventDispatcher.setListener(null);
            this.previousPlayerView = new WeakReference<>(this.playerView);
            this.playerView = null;
            this.dataSource = null;
        }

        released = true;
    }

    /**
     * Stops the player with reset, drops any pending seek and unmutes by restoring the saved
     * volume; no MuteEvent is dispatched here, and the data source and view are kept.
     */
    public void reset() {

        handler.removeCallbacks(progressTask);

        exoPlayer.stop(true);

        pendingSeekPosition = C.TIME_UNSET;
        if (savedVolume != null) {
            exoPlayer.setVolume(savedVolume);
            savedVolume = null;
        }
    }

    public PlayerHandle(Context context, EventDispatcher dispatcher) {
        AdaptiveTrackSelection.Factory factory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector   trackSelector = new DefaultTrackSelector(factory);
        DrmAudioRenderer rendererFactory = new DrmAudioRenderer(context, 0);

        CacheDataSourceFactory cacheDataSource = null;
        SimpleCache           cache           = null;
        // Without external cache storage both cache fields stay null and buildMediaSource uses
        // uncached factories.
        if (context.getExternalCacheDir() != null) {
            cache = CacheHolder.getInstance(context.getExternalCacheDir()
                                                   .getAbsoluteFile()).acquire();
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                    context, null, new DefaultHttpDataSourceFactory("exo-player", null));
            cacheDataSource = new CacheDataSourceFactory(cache, dataSourceFactory);
        }

        this.cacheDataSource = cacheDataSource;
        this.cache = cache;

        this.context = context;
        this.trackSelector = new TrackSelectorHolder(trackSelector);
        this.handler = new Handler(Looper.getMainLooper());
        this.eventDispatcher = dispatcher;
        this.exoPlayer = new SimpleExoPlayer.Builder(context, rendererFactory).setTrackSelector(trackSelector).setLoadControl(new DefaultLoadControl()).setBandwidthMeter(DefaultBandwidthMeter.getSingletonInstance(
                context)).setLooper(Util.getCurrentOrMainLooper()).setAnalyticsCollector(new AnalyticsCollector(Clock.DEFAULT)).setUseLazyPreparation(true).setClock(Clock.DEFAULT)
                .build();
        // The casts pick which registration this object serves; the track selector holder is
        // registered the same way below for player events and metadata.
        this.exoPlayer.addListener((Player.EventListener) this);
        this.exoPlayer.addAudioListener((AudioListener) this);
        this.exoPlayer.addVideoListener((VideoListener) this);

        this.exoPlayer.addListener((Player.EventListener) this.trackSelector);
        this.exoPlayer.addMetadataOutput((MetadataOutput) this.trackSelector);

        // Routes dispatchPost requests for pause, play, seek and volume into onPostEvent.
        eventDispatcher.setPostListener(this);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public void setRepeatMode(int repeatMode) {
        exoPlayer.setRepeatMode(repeatMode);
    }

    public MediaController getPlayerView() {
        if (this.playerView != null) {
            return playerView;
        }
        // Falls back to the weakly held previous view, which is null once it has been collected.
        if (this.previousPlayerView == null) {
            return null;
        }
        return this.previousPlayerView.get();
    }

    public SimpleExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    /**
     * False whenever the player is neither ready nor buffering, whatever getPlayWhenReady()
     * reports.
     */
    public boolean isPlaying() {

        int state = exoPlayer.getPlaybackState();

        if (state != Player.STATE_READY && state != Player.STATE_BUFFERING) {
            return false;
        }

        return exoPlayer.getPlayWhenReady();
    }

    public void setDataSource(DataSource dataSource) {
        // A null or empty-URL source clears playback; resume data is saved only if it differs from
        // the current source, then the player is reset.
        if (dataSource == null || TextUtils.isEmpty(dataSource.getCurrentUrl())) {
            if (!PlayerUtils.isSameSource(dataSource, this.dataSource)) {
                saveResumePosition();
            }
            reset();
            return;
        }
        // The same source on a non-idle player is left alone, so reattaching a view to the playing
        // item does not restart it.
        if (exoPlayer.getPlaybackState() != Player.STATE_IDLE && PlayerUtils.isSameSource(dataSource,
                                                                           this.dataSource)) {
            return;
        }
        try {
            saveResumePosition();
            reset();
            this.dataSource = dataSource;
            // Rewinds the source's URL index, which onPlayerError advances on source errors,
            // before preparing.
            this.dataSource.resetIndex();

            prepare(this.dataSource);
        } catch (Exception ignore) {
            // -1005: data source could not be prepared
            eventDispatcher.dispatch(new Event(-1005));
            reset();
        }
    }

    /**
     * Each call is a no-op when already in the requested state. Example: at volume 0.8, muting
     * stores 0.8 and sets 0; unmuting sets 0.8 and clears savedVolume, and each change dispatches
     * one MuteEvent.
     */
    public void setMuted(boolean muted) {

        if (muted) {
            if (savedVolume != null) {
                return;
            }

            savedVolume = exoPlayer.getVolume();
            exoPlayer.setVolume(0.0F);

        } else {
            if (savedVolume == null) {
                return;
            }
            exoPlayer.setVolume(savedVolume);
            savedVolume = null;
        }
        dispatchVolumeEvent();
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    private void prepare(DataSource dataSource) {
        MediaSource source = buildMediaSource(dataSource);
        exoPlayer.prepare(source);
    }

    /**
     * The same view on a non-idle player is ignored. Otherwise the old view is detached first; a
     * null view clears the source and keeps the old one weakly.
     */
    public void setPlayerView(MediaController playerView) {
        if (this.playerView == playerView && exoPlayer.getPlaybackState() != Player.STATE_IDLE) {
            return;
        }

        MediaController old = null;
        if (this.playerView != null) {
            this.playerView.setPlayer(null);
            this.eventDispatcher.setListener(null);
            old = this.playerView;
            this.playerView = null;
        }
        if (playerView == null) {
            setDataSource(null);
            if (old != null) {
                this.previousPlayerView = new WeakReference<>(old);
            }
            return;
        }

        this.playerView = playerView;
        // The view becomes the listener before setDataSource, so events raised while preparing,
        // such as -1005, reach it.
        this.eventDispatcher.setListener(this.playerView);
        setDataSource(this.playerView.getDataSource());
        this.playerView.setPlayer(this);
    }

    /**
     * Precedence: an initialized DataSourceCache handles every URL; next the disk cache handles
     * progressive URLs; otherwise the inferred content type picks the factory.
     */
    private MediaSource buildMediaSource(DataSource dataSource) {

        Uri uri = Uri.parse(dataSource.getCurrentUrl());

        if (DataSourceCache.isInitialized()
                && DataSourceCache.getInstance() != null) {
            return DataSourceCache.getInstance().createMediaSource(uri, 0L, CacheKeyFactory.buildKey(uri.toString()), null, null);
        }

        // With the disk cache, progressive URLs go through one factory; streaming types use the
        // content-type switch below.
        if (this.cacheDataSource != null && Util.inferContentType(uri) == C.TYPE_OTHER) {
            return new ProgressiveMediaSource.Factory(this.cacheDataSource).createMediaSource(uri);
        }

        String userAgent = Util.getUserAgent(this.context, context.getPackageName());
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
        int contentType = Util.inferContentType(uri);
        switch (contentType) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_OTHER:
            default:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);

        }
    }

    public void seekTo(long position) {
        exoPlayer.seekTo(position);
    }

    /**
     * A known duration means the timeline is loaded, so the seek runs now; otherwise the position
     * waits for onTimelineChanged, and a later call replaces an earlier waiting one.
     */
    public void seekWhenReady(long position) {
        if (this.exoPlayer.getDuration() != C.TIME_UNSET) {
            exoPlayer.seekTo(position);
            this.pendingSeekPosition = C.TIME_UNSET;
        } else {
            this.pendingSeekPosition = position;
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        // -1002: player notification without payload
        eventDispatcher.dispatch(new Event(-1002));
    }

    /**
     * Compares getUrl of both sources, not getCurrentUrl; returns false when either is null, even
     * if both are.
     */
    public boolean isSameSource(DataSource dataSource) {
        if (dataSource != null && this.dataSource != null) {
            return TextUtils.equals(dataSource.getUrl(), this.dataSource.getUrl());
        }
        return false;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // The ticker is posted whenever playback runs; it stops reposting itself once playing
        // turns false.
        if (playWhenReady && playbackState == Player.STATE_READY) {
            playing = true;
            handler.post(progressTask);
        } else {
            playing = false;
        }
        // The ExoPlayer playback state constant itself is dispatched as the event type, alongside
        // the negative custom types.
        eventDispatcher.dispatch(new Event(playbackState));
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.videoWidth = width;
        this.videoHeight = height;
        // -1001: video size changed
        this.eventDispatcher.dispatch(new VideoSizeEvent(this,
                                                         -1001,
                                                         width,
                                                         height));
    }

    @Override
    public void onSeekProcessed() {
        // While not playing, one tick is posted so listeners see the position after the seek.
        if (!isPlaying()) {
            handler.post(progressTask);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

        // Refreshes the DataSourceCache key for the failing URL before any retry.
        DataSource current = this.dataSource;
        if (current != null) {
            String url = current.getCurrentUrl();
            if (DataSourceCache.isInitialized()
                    && DataSourceCache.getInstance() != null) {
                DataSourceCache.getInstance()
                               .setCacheKey(url, CacheKeyFactory.buildKey(url));
            }
        }

        // Source errors move to the source's next URL: while in range it is prepared and no error
        // is reported; once out of range the index is rewound and -1003 follows. Exceptions during
        // the retry are swallowed and also lead to -1003.
        if (error.type == ExoPlaybackException.TYPE_SOURCE) {
            try {
                if (this.dataSource != null) {
                    this.dataSource.incrementIndex();
                    if (!this.dataSource.isOutOfRange()) {
                        this.prepare(this.dataSource);
                        return;
                    }
                    this.dataSource.resetIndex();
                }
            } catch (Throwable ignore) {
            }
        }

        // -1003: playback error
        eventDispatcher.dispatch(new Event(-1003));
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // Applies a seek queued by seekWhenReady once the duration is known, then clears it so it
        // runs once.
        if (exoPlayer.getDuration() != C.TIME_UNSET
                && this.pendingSeekPosition != C.TIME_UNSET) {
            this.exoPlayer.seekTo(pendingSeekPosition);
            this.pendingSeekPosition = C.TIME_UNSET;
        }
    }

    @Override
    public void onPostEvent(Event event) {
        // Handles requests sent through dispatchPost; other types are ignored.
        switch (event.type) {
            // pause request
            case 1000:
                pause();
                break;
            // play request
            case 1001:
                play();
                break;
            // seek request, position given in percent of the duration
            case 1002:
                if (event.getExtras() != null) {
                    long position = event.getExtras()
                                         .getLong("key_event_seek_position", 0);
                    long duration = this.getExoPlayer().getDuration();
                    if (duration != C.TIME_UNSET) {
                        // Example: 25 percent of a 200000 ms duration gives 25 * 200000 / 100 =
                        // 50000 ms; a missing key reads 0, the start, and an unknown duration
                        // skips the seek.
                        position = position * duration / 100;
                        this.exoPlayer.seekTo(position);
                    }
                }
                break;
            // volume request
            case 1003:
                float volume = -1;
                if (event.getExtras() != null) {
                    volume = event.getExtras()
                                  .getFloat("key_event_volume", -1);
                }
                // A missing extra leaves -1 and any negative volume is ignored; the volume is set
                // directly without touching savedVolume.
                if (volume >= 0) {
                    this.exoPlayer.setVolume(volume);
                }
                break;
        }
    }

}
