/*
 * Drives the overlay drawn over a video player: a play/pause button, a small progress bar, an
 * animated loading view and a retry button, plus optional seek-bar, replay and thumbnail
 * controllers that it forwards lifecycle calls to. Player events and updates are turned into one
 * of seven numbered display states through showState, which sets the visibility of every view.
 * Progress events refresh both the bar and the seek-bar controller. A main-thread Handler holds
 * delayed work that errors, the end of playback and new data sources cancel. Only the ended state
 * survives reset and save/restore; every other state falls back to the idle play-button state 0.
 */
package app.player.ui;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import media.events.Event;
import app.res.ColorRes;
import app.res.ViewIds;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.norvidor.media.data.DataSource;

public class PlayerStateView extends BaseController {
    /**
     * updatePlayButton casts this view to TextView, so the main_player_btn view must be a TextView
     * or a subclass of it.
     */
    View playButton;
    private View mainRoot;
    private ProgressBar progressBar;
    private SeekBarController progressListener;
    private ReplayController stateListener;
    private View retryButton;
    private ThumbnailLayer thumbnailLayer;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread, where the views may be
     * touched.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    DraweeController loadingController;
    private SimpleDraweeView loadingView;
    private ClickCallback clickListener;
    /**
     * Holds the display state currently shown; -1 matches no case, so the first showState call
     * always applies instead of returning early.
     */
    int state = -1;
    Runnable hideRunnable = new ProgressRunnable(this);
    /**
     * Posted one second after each event of type 2. It is cancelled on error events and on type 4,
     * and together with every other pending callback when a new data source arrives.
     */
    private Runnable progressRunnable = new HideRunnable(this);

    public interface ClickCallback {
        void onClick();
    }

    /**
     * Does nothing when no ClickCallback has been set.
     */
    final void notifyClick() {
        if (this.clickListener != null) {
            clickListener.onClick();
        }
    }

    /**
     * Playback state 3 with play-when-ready moves the display to state 1; other player states
     * leave the display untouched.
     */
    @Override public void onPlayerUpdate(SimpleExoPlayer player) {
        super.onPlayerUpdate(player);
        // ready and set to play
        if (player.getPlaybackState() == 3 && player.getPlayWhenReady()) {
            showState(1);
        }
    }

    /**
     * Children must be set before onViewCreated, because onViewCreated forwards the view only to
     * the children already set.
     */
    public PlayerStateView setProgressListener(SeekBarController mListener) {
        this.progressListener = mListener;
        return this;
    }

    /**
     * Receives onViewCreated and onDataSource from this class, but not onMediaInfo.
     */
    public PlayerStateView setThumbnailLayer(ThumbnailLayer thumbnailLayer) {
        this.thumbnailLayer = thumbnailLayer;
        return this;
    }


    /**
     * Receives onViewCreated and onMediaInfo but not onDataSource, and is made visible only in
     * state 6.
     */
    public PlayerStateView setStateListener(ReplayController mStateListener) {
        this.stateListener = mStateListener;
        return this;
    }


    /**
     * A missing key gives state 0. Because onSaveState writes only 0 or 6, a restored view shows
     * either the idle play button or the ended view.
     */
    @Override public void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        showState(savedInstanceState.getInt("key_show_type", 0));
    }


    /**
     * Silently ignored until onViewCreated has found the play button; the new size takes effect on
     * the next layout pass.
     */
    public void setSize(int width, int height) {
        if (playButton == null) {
            return;
        }
        ViewGroup.LayoutParams params = playButton.getLayoutParams();
        params.width = width;
        params.height = height;
        playButton.requestLayout();
    }

    /**
     * Each case sets all four of its own views plus both optional children, so the result depends
     * only on the new state and never on the previous one. Repeating the current state returns at
     * once, and an unknown number is stored but changes no view. States 1, 3 and 4 all show the
     * progress bar, and 4 adds the loading animation. The views are used without null checks, so
     * this must not run before onViewCreated.
     */
    @SuppressLint("SwitchIntDef") void showState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        switch (state) {
            case 0:
                // play button only
                playButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                if (progressListener != null) {
                    progressListener.setVisibility(View.GONE);
                }
                if (stateListener != null) {
                    stateListener.setVisibility(View.GONE);
                }
                break;

            case 2:
                // play button with seek bar controls
                playButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                if (progressListener != null) {
                    progressListener.setVisibility(View.VISIBLE);
                }
                if (stateListener != null) {
                    stateListener.setVisibility(View.GONE);
                }
                break;
            case 3:
                // progress bar, not set to play
                playButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                if (progressListener != null) {
                    progressListener.setVisibility(View.GONE);
                }
                if (stateListener != null) {
                    stateListener.setVisibility(View.GONE);
                }
                break;
            case 1:
                // progress bar while playing
                playButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                if (progressListener != null) {
                    progressListener.setVisibility(View.GONE);
                }
                if (stateListener != null) {
                    stateListener.setVisibility(View.GONE);
                }
                break;
            case 4:
                // loading animation
                playButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                retryButton.setVisibility(View.GONE);
                if (progressListener != null) {
                    progressListener.setVisibility(View.GONE);
                }
                if (stateListener != null) {
                    stateListener.setVisibility(View.GONE);
                }
                break;
            case 5:
                // error, retry button
                playButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                retryButton.setVisibility(View.VISIBLE);
                if (progressListener != null) {
                    progressListener.setVisibility(View.GONE);
                }
                if (stateListener != null) {
                    stateListener.setVisibility(View.GONE);
                }
                break;
            case 6:
                // playback ended, kept across reset
                playButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                if (progressListener != null) {
                    progressListener.setVisibility(View.GONE);
                }
                if (stateListener != null) {
                    stateListener.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    /**
     * The thumbnail layer is not told about media info; only the seek-bar and replay controllers
     * are.
     */
    @Override public void onMediaInfo(MediaController mediaController) {
        super.onMediaInfo(mediaController);
        if (progressListener != null) {
            progressListener.onMediaInfo(mediaController);
        }

        if (stateListener != null) {
            stateListener.onMediaInfo(mediaController);
        }
    }

    @Override public void onDataSource(DataSource newDataSource) {
        super.onDataSource(newDataSource);
        // A null token removes every pending callback and message, so work scheduled for the
        // previous source cannot run against the new one.
        handler.removeCallbacksAndMessages(null);
        if (progressListener != null) {
            progressListener.onDataSource(newDataSource);
        }

        if (thumbnailLayer != null) {
            thumbnailLayer.onDataSource(newDataSource);
        }

        // Returns to the idle state 0 only when a listener exists and reports the player as not
        // ready; with no listener, the current state is kept.
        if (getListener() != null && !getListener().isPlayerReady()) {
            showState(0);
        }
    }

    /**
     * All views are looked up first, because showState and updatePlayButton dereference them
     * without checks.
     */
    @Override public void onViewCreated(View view) {
        super.onViewCreated(view);
        mainRoot = view.findViewById(ViewIds.main_root);
        playButton = view.findViewById(ViewIds.main_player_btn);
        progressBar = view.findViewById(ViewIds.main_small_progress);
        loadingView = (SimpleDraweeView) view.findViewById(ViewIds.main_loading);
        retryButton = view.findViewById(ViewIds.main_retry_btn);
        if (progressListener != null) {
            progressListener.onViewCreated(view);
        }

        if (thumbnailLayer != null) {
            thumbnailLayer.onViewCreated(view);
        }

        if (stateListener != null) {
            stateListener.onViewCreated(view);
        }

        // The loading animation is an animated WebP asset that a Fresco controller plays
        // automatically, tinted with the cover skin colour.
        AbstractDraweeControllerBuilder builder =
            Fresco.newDraweeControllerBuilder().setUri(Uri.parse("asset:///anim_loading_video_refresh.webp"));
        builder.setAutoPlayAnimations(true);
        loadingController = ((PipelineDraweeControllerBuilder) builder).build();
        loadingView.setColorFilter(ContextCompat.getColor(view.getContext(), ColorRes.layer_cover_skin_model));
        loadingView.setController(loadingController);
        loadingView.addOnAttachStateChangeListener(new AttachStateListener(this));

        playButton.setOnClickListener(new PlayPauseClickListener(this));
        retryButton.setOnClickListener(new RetryClickListener(this));

        mainRoot.setOnTouchListener(new TouchListener(this));
    }

    /**
     * Resets the button to the unselected play label, whatever the player's play-when-ready flag
     * is.
     */
    @Override public void onPlayerReady(SimpleExoPlayer player) {
        super.onPlayerReady(player);
        updatePlayButton(false);
    }

    @Override public void onPlayerEvent(Event e, SimpleExoPlayer player) {
        super.onPlayerEvent(e, player);
        int type = e.type;
        // Type -1000 carries progress. Every other type may change the display state and then
        // refreshes the button.
        if (type == -1000) {
            // progress update
            if (player == null) {
                return;
            }
            long playDuration = player.getDuration();
            long currentPosition = player.getCurrentPosition();
            // Multiplying before dividing keeps integer precision: position 30000 of duration
            // 120000 gives 3000000 / 120000 = 25. A duration of 0 divides by 1 instead of throwing
            // an ArithmeticException.
            int progress = (int) (100 * currentPosition / (playDuration == 0 ? 1 : playDuration));
            progressBar.setProgress(progress);
            progressBar.setSecondaryProgress(player.getBufferedPercentage());
            if (progressListener != null) {
                progressListener.updateProgress(currentPosition, playDuration, progress,
                    player.getBufferedPercentage());
            }
        } else {
            // Both error types cancel the delayed runnable and show the retry button.
            if (type == -1005 || type == -1003) {
                // error
                handler.removeCallbacks(progressRunnable);
                showState(5);
            } else if (type == 2) {
                // Each type 2 event posts another copy without removing earlier ones;
                // removeCallbacks later cancels all copies together.
                handler.postDelayed(progressRunnable, 1000);
            } else if (type == 3) {
                // State 2 (button with seek bar) is left as it is; otherwise play-when-ready
                // chooses the playing state 1 or the paused state 3.
                if (state != 2 && player != null) {
                    if (player.getPlayWhenReady()) {
                        showState(1);
                    } else {
                        showState(3);
                    }
                }
            } else if (type == 4) {
                handler.removeCallbacks(progressRunnable);
                showState(6);
            }
            // Runs for every non-progress event, so the button's selected state and label follow
            // the listener's isPlayerReady, which counts as false when no listener is set.
            updatePlayButton(
                getListener() != null && getListener().isPlayerReady());
        }
    }

    /**
     * Keeps the ended state 6 so the replay controller stays visible. Every other state returns to
     * 0, and both the bar's and the seek bar's progress are zeroed.
     */
    @Override public void onReset() {
        super.onReset();
        showState(
            state == 6 ? state : 0);
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(0);
        if (progressListener != null) {
            progressListener.setProgressValues(0, 0);
        }
    }

    /**
     * Loading, error and playing states are saved as 0, so a restore never reopens them without a
     * live player.
     */
    @Override public void onSaveState(Bundle savedInstanceState) {
        super.onSaveState(savedInstanceState);
        savedInstanceState.putInt("key_show_type",
            state == 6 ? 6
                : 0);
    }

    /**
     * True selects the button and sets the pause label; false sets the play label. When the button
     * is hidden, jumpDrawablesToCurrentState skips the drawable's state transition, so it does not
     * animate the next time the button appears.
     */
    private void updatePlayButton(boolean isShow) {
        playButton.setSelected(isShow);
        ((TextView) playButton).setText(isShow ? "暂停" : "播放");
        if (playButton.getVisibility() != View.VISIBLE) {
            playButton.jumpDrawablesToCurrentState();
        }
    }
}
