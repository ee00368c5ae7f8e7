/*
 * Ties the service's shared player to one lifecycle owner. When the owner pauses, it records
 * whether the player was active and releases the player. When the owner resumes, it restores the
 * view's state or asks the service to bind a player again. ResumeGate pairs each pause snapshot
 * with at most one resume. bindOwner makes lifecycle events drive this. bindOwnerWithListener sets
 * paused, so lifecycle pause and resume are ignored and the dispatcher's callbacks drive it
 * instead. On destruction, release drops the observer from the service so that a later play call
 * creates a new one.
 */
package com.norvidor.media.service;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

import app.lifecycle.ListenerDispatcher;
import media.player.PlayerUtils;
import media.player2.PlayerHandle;
import app.player.ui.MediaController;

public class LifecyclePlayerObserver implements LifecycleEventObserver, ListenerDispatcher.Listener {

    private LifecycleOwner owner;
    private LifecycleOwner secondaryOwner;
    private ListenerDispatcher playerListener;
    private PlayerService manager;
    private PlayerHandle player;
    private MediaController mediaItem;
    private ResumeGate gate;

    LifecyclePlayerObserver(PlayerService manager) {
        this.manager = manager;
        gate = new ResumeGate();
    }

    int ownerHash() {
        // Integer.MIN_VALUE is the same "no owner" value that PlayerService uses for
        // activeOwnerHash.
        return owner == null ? Integer.MIN_VALUE : owner.hashCode();
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (secondaryOwner != null) {
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                secondaryOwner.getLifecycle().removeObserver(this);
                secondaryOwner = null;
                if (lifecycleOwner == owner) {
                    release();
                }
            } else {
                switch (event) {
                    case ON_RESUME:
                        if (!paused) {
                            onResumedInternal();
                        } else {
                            onPause();
                        }
                        break;
                    case ON_PAUSE:
                        if (!paused) {
                            onPausedInternal();
                        } else {
                            onResume();
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            // Checks the owner's current state rather than the event, so any event that arrives
            // after destruction also triggers release.
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                release();
            } else {
                switch (event) {
                    case ON_RESUME:
                        onResumedInternal();
                        break;
                    case ON_PAUSE:
                        onPausedInternal();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * After this call, manager and owner are null and the service no longer maps this owner. The
     * instance is finished and must not be bound again.
     */
    protected void release() {
        if (player != null) {
            player.release();
        }
        if (owner != null) {
            manager.removeOwner(owner);
            owner.getLifecycle().removeObserver(this);
            owner = null;
        }
        if (playerListener != null) {
            playerListener.removeListener(this);
            playerListener = null;
        }
        mediaItem = null;
        manager = null;
    }

    protected void onPausedInternal() {
        if (!paused) {
            // Takes the snapshot before releasing, while the player can still report whether it is
            // active.
            gate.prepare();
            if (player != null) {
                player.release();
            }
        }
    }

    protected void onResumedInternal() {
        if (!paused) {
            gate.resumePlayback();
        }
    }

    void bindOwner(LifecycleOwner lifecycleOwner) {
        owner = lifecycleOwner;
        owner.getLifecycle().addObserver(this);
        // Lifecycle-driven mode: onPausedInternal and onResumedInternal act on events.
        paused = false;
    }

    /**
     * True only for listener-bound observers. It makes the lifecycle-driven pause and resume do
     * nothing.
     */
    private boolean paused;

    @Override
    public void onResume() {
        // In the dispatcher's callbacks, onResume acts as a pause for this observer (snapshot,
        // then release) and onPause acts as the resume.
        gate.prepare();
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onPause() {
        gate.resumePlayback();
    }

    /**
     * Takes the snapshot, then gives the player back without releasing it. The service calls this
     * when it moves the player to another owner, so that this observer's later pause cannot
     * release a player it no longer holds.
     */
    PlayerHandle takePlayer() {
        gate.prepare();
        PlayerHandle handle = this.player;
        this.player = null;
        return handle;
    }

    void bindOwnerWithListener(LifecycleOwner lifecycleOwner, ListenerDispatcher listener) {
        playerListener = listener;
        playerListener.addListener(this);
        owner = lifecycleOwner;
        owner.getLifecycle().addObserver(this);
        paused = true;
    }

    void attachPlayer(PlayerHandle player, MediaController mediaItem) {
        this.player = player;
        // Resets the gate only when the view changes. Re-attaching the same view keeps any pause
        // snapshot that has not been resumed yet. A new view starts ready, so resumePlayback does
        // nothing until a prepare.
        if (mediaItem != this.mediaItem) {
            gate.reset();
        }
        this.mediaItem = mediaItem;
    }

    /**
     * ready is true when no pause is pending. prepare records state only when ready, and
     * resumePlayback acts only when not ready. So pause, pause, resume gives one snapshot and one
     * restore.
     */
    private class ResumeGate {
        private boolean ready = true;
        private boolean prepared;

        public void prepare() {
            if (!ready) {
                return;
            }
            ready = false;
            if (mediaItem == null) {
                return;
            }
            // prepared holds whether the player was active at the moment of the pause.
            prepared = player != null && player.isActive();
            ready = false;
        }

        public void reset() {
            ready = true;
        }

        public void resumePlayback() {
            if (ready) {
                return;
            }
            ready = true;
            if (mediaItem == null) {
                return;
            }
            if (mediaItem.isPlaying()) {
                // 当前播放器上是同源的内容时，先继承它的状态
                MediaController currentItem = manager.getCurrentItem();
                // If the service's current view plays the same source, this view takes on its
                // state, and prepared is recomputed from that state.
                if (null != currentItem && currentItem != mediaItem && PlayerUtils.isSameSource(currentItem.getDataSource(), mediaItem.getDataSource())) {
                    mediaItem.copyFrom(currentItem);
                    prepared = mediaItem.getNoVisualState() == -1;
                }
                if (mediaItem.isPlaying()) {
                    // 之前在播放且播放器已不可用时重新绑定播放器，否则只恢复状态
                    if (prepared && (player == null || player.isReleased())) {
                        // attachObserver gives this observer the service's player, creating a new
                        // one if needed, and makes it active. The view is then attached to that
                        // player.
                        manager.attachObserver(LifecyclePlayerObserver.this, mediaItem);
                        player.setPlayerView(mediaItem);
                    } else {
                        mediaItem.restoreState();
                    }
                }
            }
        }
    }
}
