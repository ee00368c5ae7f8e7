/*
 * Singleton that reuses one main player across lifecycle owners. Observers are keyed by owner
 * hash, and activeOwnerHash marks which observer holds the player. A play call takes the player
 * from the previous owner, copies state when the source is the same, binds the new view, plays and
 * attaches the player to the new owner's observer. createPendingKey and confirmPending hand the
 * player across owners by key. While a hand-off is pending, getPlayer returns null and play calls
 * are ignored. Players freed by secondary observers are queued and released together one minute
 * later.
 */
package com.norvidor.media.service;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;

import app.core.common.context.AppContext;
import app.lifecycle.ListenerDispatcher;
import media.player.PlayerUtils;
import media.player2.PlayerHandle;
import media.events.Event;
import media.events.EventDispatcher;
import app.player.ui.MediaController;
import rx.Subscription;
import rx.functions.Action0;

import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

/**
 * 这里的逻辑主要是循环使用播放器，尽量避免频繁的创建销毁播放器
 */
public class PlayerService {

    private static PlayerService instance;

    private PendingPlayback pendingPlayback;
    /**
     * Keyed by owner.hashCode(), so owners with equal hashes share one observer.
     */
    private SparseArray<LifecyclePlayerObserver> observers;
    final Queue<PlayerHandle> freePlayers;
    SparseArray<ViceLifecyclePlayerObserver> viceObservers;
    private PlayerHandle player;
    /**
     * Integer.MIN_VALUE means no owner currently holds the player.
     */
    private int activeOwnerHash = Integer.MIN_VALUE;

    private Action0 releaseAction = new ReleaseAction(this);
    private Subscription releaseSubscription;

    private PlayerService() {
        observers = new SparseArray<>();
        freePlayers = new LinkedList<>();
        viceObservers = new SparseArray<>();
    }

    private PlayerHandle createPlayer() {
        if (null != pendingPlayback) {
            // A fresh player drops any pending hand-off, so a later confirmPending returns at
            // once.
            pendingPlayback = null;
        }
        return new PlayerHandle(AppContext.getContext(), new EventDispatcher(3));
    }

    MediaController getCurrentItem() {
        return player == null ? null : player.getPlayerView();
    }

    /**
     * 暂停当前播放器的播放
     */
    public void pauseCurrent() {
        if (player != null && !player.isReleased()) {
            player.pause();
        }
    }

    /**
     * 生成一个用于转移当前播放器的标记，并解除当前生命周期与播放器的绑定
     *
     * @return 转移标记，没有播放器时为空字符串
     */
    public String createPendingKey() {
        if (this.player == null) {
            // With no player, no hand-off starts and an empty key is returned.
            return "";
        }
        LifecyclePlayerObserver observer = observers.get(activeOwnerHash);
        String pendingKey = UUID.randomUUID().toString();
        pendingPlayback = new PendingPlayback(pendingKey, this.player, activeOwnerHash);
        if (null != observer) {
            // The old owner keeps a snapshot but loses the player. The player itself stays alive
            // in pendingPlayback and in this.player.
            observer.takePlayer();
        }
        activeOwnerHash = Integer.MIN_VALUE;
        return pendingKey;
    }

    public static PlayerService getInstance() {
        // Created lazily on the first call, with a lock around construction.
        if (instance == null) {
            synchronized (PlayerService.class) {
                if (instance == null) {
                    instance = new PlayerService();
                }
            }
        }
        return instance;
    }

    public void inheritState(MediaController newPlayer) {
        MediaController oldPlayer = getCurrentItem();
        // Copies state only into a view that is not ready yet, from a ready view that plays the
        // same source.
        if (null != newPlayer && !newPlayer.isPlayerReady() && null != oldPlayer && oldPlayer.isPlayerReady() && PlayerUtils.isSameSource(newPlayer.getDataSource(), oldPlayer.getDataSource())) {
            newPlayer.copyFrom(oldPlayer);
            newPlayer.restoreState();
        }
    }

    public PlayerHandle getPlayer() {
        if (pendingPlayback != null) {
            // 正在转移播放器时不可用
            return null;
        }
        return player;
    }

    /**
     * 直接使用生命周期关联的播放器
     *
     * @param owner    生命周期数据
     * @param newPlayer 播放控件
     */
    public void playOnOwner(LifecycleOwner owner, MediaController newPlayer) {
        if (null != pendingPlayback) {
            // Play requests are dropped while a hand-off waits for confirmPending.
            return;
        }
        // Reuses the owner's observer. A new one starts listening to the owner's lifecycle.
        LifecyclePlayerObserver observer = observers.get(owner.hashCode());
        if (observer == null) {
            observer = new LifecyclePlayerObserver(this);
            observer.bindOwner(owner);
            observers.put(owner.hashCode(), observer);
        }
        // Reads the old view before the player may be recreated, because a new player would have
        // no view.
        MediaController oldPlayer = player == null ? null : player.getPlayerView();
        if (this.player == null || this.player.isReleased()) {
            this.player = createPlayer();
        }
        // 先处理之前的绑定关系
        if (activeOwnerHash != Integer.MIN_VALUE) {
            // The previous owner gives up the player before the new owner takes it, so its pause
            // cannot release the player now in use.
            LifecyclePlayerObserver oldObserver = observers.get(activeOwnerHash);
            if (null != oldObserver) {
                oldObserver.takePlayer();
            }
            activeOwnerHash = Integer.MIN_VALUE;
        }
        // 复制之前的状态进来
        if (oldPlayer != null && oldPlayer != newPlayer && PlayerUtils.isSameSource(oldPlayer.getDataSource(), newPlayer.getDataSource())) {
            // Same source in a different view: playback state carries over to the new view.
            newPlayer.copyFrom(oldPlayer);
        }
        this.player.setPlayerView(newPlayer);
        this.player.play();
        observer.attachPlayer(this.player, newPlayer);
        // Set last, after the observer holds the player.
        activeOwnerHash = owner.hashCode();
    }

    /**
     * 直接使用生命周期关联的播放器
     *
     * @param owner    生命周期数据
     * @param listener 绑定的事件分发
     * @param newPlayer 播放控件
     */
    public void playWithListener(LifecycleOwner owner, ListenerDispatcher listener, MediaController newPlayer) {
        // Works like playOnOwner, except that a newly created observer is driven by the
        // dispatcher. An existing observer keeps the mode it was created with.
        if (null != pendingPlayback) {
            return;
        }
        LifecyclePlayerObserver observer = observers.get(owner.hashCode());
        if (observer == null) {
            observer = new LifecyclePlayerObserver(this);
            observer.bindOwnerWithListener(owner, listener);
            observers.put(owner.hashCode(), observer);
        }
        MediaController oldPlayer = player == null ? null : player.getPlayerView();
        if (this.player == null || this.player.isReleased()) {
            this.player = createPlayer();
        }
        // 先处理之前的绑定关系
        if (activeOwnerHash != Integer.MIN_VALUE) {
            LifecyclePlayerObserver oldObserver = observers.get(activeOwnerHash);
            if (null != oldObserver) {
                oldObserver.takePlayer();
            }
            activeOwnerHash = Integer.MIN_VALUE;
        }
        // 复制之前的状态进来
        if (oldPlayer != null && oldPlayer != newPlayer && PlayerUtils.isSameSource(oldPlayer.getDataSource(), newPlayer.getDataSource())) {
            newPlayer.copyFrom(oldPlayer);
        }
        this.player.setPlayerView(newPlayer);
        this.player.play();
        observer.attachPlayer(this.player, newPlayer);
        activeOwnerHash = owner.hashCode();
    }

    /**
     * 用标记取回之前转移出去的播放器，并绑定到新的生命周期
     *
     * @param pendingKey        数据标记
     * @param activeOwner       当前的活动的生命周期
     * @param newOwnerPlayerView 生命周期关联的播放中间层
     */
    public void confirmPending(String pendingKey, LifecycleOwner activeOwner, MediaController newOwnerPlayerView) {
        if (pendingPlayback == null) {
            return;
        }
        // A key that does not match cancels the hand-off and pauses the current player, unless the
        // pending player was already released.
        if (!TextUtils.equals(pendingKey, pendingPlayback.key)) {
            if (!pendingPlayback.player.isReleased()) {
                player.pause();
            }
            pendingPlayback = null;
            return;
        }
        // 找到当前应该使用的播放器
        player = pendingPlayback.player;
        pendingPlayback = null;
        // The player is restored first, then the target observer is found or created.
        LifecyclePlayerObserver targetObserver = observers.get(activeOwner.hashCode());
        if (targetObserver == null) {
            targetObserver = new LifecyclePlayerObserver(this);
            targetObserver.bindOwner(activeOwner);
            observers.put(activeOwner.hashCode(), targetObserver);
        }
        // Passing true pauses playback when the view's source differs from what the player holds.
        applyPlaybackItem(newOwnerPlayerView, true);
        targetObserver.attachPlayer(player, newOwnerPlayerView);
        activeOwnerHash = activeOwner.hashCode();
    }

    /**
     * Called from an observer's release. It clears the active marker only when that owner held the
     * player.
     */
    void removeOwner(LifecycleOwner owner) {
        observers.remove(owner.hashCode());
        if (owner.hashCode() == activeOwnerHash) {
            activeOwnerHash = Integer.MIN_VALUE;
        }
    }

    /**
     * Used by ResumeGate to bind a player again after it was released during a pause.
     */
    void attachObserver(LifecyclePlayerObserver observer, MediaController mediaItem) {
        if (this.player == null || this.player.isReleased()) {
            this.player = createPlayer();
        }
        observer.attachPlayer(this.player, mediaItem);
        activeOwnerHash = observer.ownerHash();
    }

    /**
     * 与player.setPlayerView(mediaComponent) 一致，但是增加了没有加载的一律不处理，以及结束状态的时候重置资源状态
     * 如果是同源的内容，那么直接绑定住
     * 如果是不同源的内容，那么需要清除，以及暂停播放
     *
     * @param mediaComponent      数据源
     * @param pauseWhenNotSameSource 是否需要暂停内容
     */
    private void applyPlaybackItem(MediaController mediaComponent, boolean pauseWhenNotSameSource) {
        int state = player.getExoPlayer().getPlaybackState();
        // State 1 is the not-loaded case that the doc comment skips. State 4 is the ended case,
        // where the view is detached and reset instead of being bound.
        if (state == 1) {
            return;
        }
        if (player.isSameSource(mediaComponent.getDataSource())) {
            // 相同的资源，需要恢复数据绑定不丢失资源
            if (state == 4) {
                player.setPlayerView((MediaController) null);
                mediaComponent.clearExtras();
                mediaComponent.post(new Event(4));
            } else {
                mediaComponent.clearExtras();
                player.setPlayerView(mediaComponent);
            }
        } else {
            mediaComponent.notifyComponentsReset();
            if (pauseWhenNotSameSource) {
                player.pause();
            }
        }
    }

    void releaseVice(ViceLifecyclePlayerObserver newObserver) {
        if (null == newObserver) {
            return;
        }

        PlayerHandle unreferencePlayer = newObserver.getPlayer();
        // viceObservers is keyed by the media item's hash.
        int itemKey = newObserver.getMediaItem().hashCode();

        viceObservers.remove(itemKey);

        if (null != unreferencePlayer) {
            synchronized (freePlayers) {
                freePlayers.add(unreferencePlayer);
            }
            // Only one release is scheduled at a time. Players queued while it waits are released
            // by that same run.
            if (releaseSubscription != null && !releaseSubscription.isUnsubscribed()) {
                return;
            }
            // 延迟统一释放空闲的播放器
            releaseSubscription = Schedulers.computation().createWorker().schedule(releaseAction, 60, TimeUnit.SECONDS);
        }
    }
}
