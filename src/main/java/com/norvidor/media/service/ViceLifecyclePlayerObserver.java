/*
 * Binds a secondary player to one lifecycle owner. On destruction, release first detaches the
 * player and hands it to PlayerService's free queue through releaseVice. It then unregisters from
 * the service, the owner and the dispatcher.
 */
package com.norvidor.media.service;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

import app.lifecycle.ListenerDispatcher;
import media.player2.PlayerHandle;
import app.player.ui.MediaController;

/**
 * 播放器依附生命周期的管理
 * 负责关联单个生命周期以及播放器的关系，并在生命周期销毁时释放播放器
 */
public class ViceLifecyclePlayerObserver implements LifecycleEventObserver, ListenerDispatcher.Listener {

    private LifecycleOwner owner;
    private ListenerDispatcher listener;
    private PlayerService manager;
    private PlayerHandle player;
    private ViceGate gate;
    private boolean paused;
    private MediaController mediaItem;

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Checks the owner's current state rather than the event, so anything that arrives after
        // destruction leads to release.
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

    /**
     * The hash of this item is the key that releaseVice uses to remove this observer from
     * viceObservers.
     */
    MediaController getMediaItem() {
        return mediaItem;
    }

    PlayerHandle getPlayer() {
        return player;
    }

    @Override
    public void onResume() {
        gate.pauseGate();
        throw null;
    }

    @Override
    public void onPause() {
        gate.resumeGate();
        throw null;
    }

    protected void release() {
        // Must run before manager is set to null, because detachPlayer calls manager.releaseVice.
        detachPlayer();
        if (owner != null) {
            manager.removeOwner(owner);
            owner.getLifecycle().removeObserver(this);
            owner = null;
        }
        if (null != listener) {
            listener.removeListener(this);
            listener = null;
        }
        manager = null;
    }

    protected void onPausedInternal() {
        if (!paused) {
            gate.pauseGate();
            throw null;
        }
    }

    protected void onResumedInternal() {
        if (!paused) {
            gate.resumeGate();
            throw null;
        }
    }

    private class ViceGate {

        public void pauseGate() {
            throw null;
        }

        public void resumeGate() {
            throw null;
        }
    }

    void detachPlayer() {
        if (null != player) {
            // Clears the view before the player is queued, so a free player holds no view. Nulling
            // the player afterwards makes a second call do nothing.
            player.setPlayerView((MediaController) null);
            manager.releaseVice(this);
            player = null;
        }
    }
}
